/*
 * Loads one draw's tickets into the buy screen and handles load errors. onResponse copies tickets,
 * series tickets and the draw id into the held ActBuyTicket and decides from the selection type
 * whether selling is allowed. It then reveals the content views, fills the grids and wires the buy
 * button to BuyTicketClickListener. handleError shows a dialog for code -2, passes three other
 * codes to the superclass and ignores the rest. Both paths end by attaching the loading helper and
 * clearing the container animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetTicketsActionResponse;
import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

public final class BuyTicketTask extends GetTicketsTask {
  final ActBuyTicket ticket;
  
  public BuyTicketTask(ActBuyTicket activity, Context context, String id, String type)
  {
    super(context, id, type);
    ticket = activity;
  }
  
  public final void onResponse(Aesop$BaseActionResponse response)
  {
    // The cast assumes the reply is a GetTicketsActionResponse; any other type throws
    // ClassCastException before any field is set.
    Aesop$GetTicketsActionResponse ticketsResponse = ((Aesop$GetTicketsActionResponse) response);
    ActBuyTicket.setAllTickets(ticket, ticketsResponse.tickets);
    ActBuyTicket.setSeriesTickets(ticket, ticketsResponse.serials);
    ActBuyTicket.setDrawName(ticket, ticketsResponse.drawId);
    // Selling is allowed only when the selection type exactly matches one of six strings: duzSeri
    // or karisikSeri, each with 5, 10 or 100. Each failed test falls through to the next. For
    // example, "duzSeri10" stops at the second test with true, while "duzSeri50" fails all six and
    // gets false. Matching is case-sensitive, and getSelectionType must not return null because
    // equals is called on its result.
    if (!ActBuyTicket.getSelectionType(ticket).equals("duzSeri5")) {
      if (!ActBuyTicket.getSelectionType(ticket).equals("duzSeri10")) {
        if (!ActBuyTicket.getSelectionType(ticket).equals("duzSeri100")) {
          if (!ActBuyTicket.getSelectionType(ticket).equals("karisikSeri5")) {
            if (!ActBuyTicket.getSelectionType(ticket).equals("karisikSeri10"))
              if (!ActBuyTicket.getSelectionType(ticket).equals("karisikSeri100")) {
                ActBuyTicket.setSellingAllowed(ticket, false);
              } else {
                ActBuyTicket.setSellingAllowed(ticket, true);
              }
            else
              ActBuyTicket.setSellingAllowed(ticket, true);
          } else
            ActBuyTicket.setSellingAllowed(ticket, true);
        } else
          ActBuyTicket.setSellingAllowed(ticket, true);
      } else
        ActBuyTicket.setSellingAllowed(ticket, true);
    } else
      ActBuyTicket.setSellingAllowed(ticket, true);
		// Hides the progress bar and shows the content, the draw name and all three grids with
		// their headers, all before the grids are filled below.
		ticket.progressBar.setVisibility(View.GONE);
		ticket.scrollContainer.setVisibility(View.VISIBLE);
		ticket.sellingInfoContainer.setVisibility(View.VISIBLE);
		ticket.textViewDrawName.setVisibility(View.VISIBLE);
    // The shown name comes from the launching Intent's drawName extra, not from the drawId stored
    // above. getExtras() returns null when the Intent carries no extras, and this line would then
    // throw.
    String drawName = ticket.getIntent().getExtras().getString("drawName");
    ticket.textViewDrawName.setText(drawName);
		ticket.fullGrid.setVisibility(View.VISIBLE);
		ticket.halfGrid.setVisibility(View.VISIBLE);
		ticket.quarterGrid.setVisibility(View.VISIBLE);
		ticket.fullGridHeader.setVisibility(View.VISIBLE);
		ticket.halfGridHeader.setVisibility(View.VISIBLE);
		ticket.quarterGridHeader.setVisibility(View.VISIBLE);
    // These calls run after the ticket lists were stored at the top of the method, so they work on
    // the data from this response.
    ActBuyTicket.populateGrids(ticket);
    ActBuyTicket.resetFares(ticket);
    ActBuyTicket.bindClickListeners(ticket);
    // Each successful load installs a fresh listener bound to this task; the listener reaches the
    // activity through this task's ticket field.
    ticket.btnBuy.setOnClickListener(new BuyTicketClickListener(this));
    ticket.milliPiyangoContainer.clearAnimation();
    ActBuyTicket.getLoadingHelper(ticket).attach(ticket);
  }
  
  public final void handleError(int code, String message)
  {
    // Only -2 gets its own dialog, and -999, -900 and -10 go to the superclass handler. Any other
    // code shows nothing, but every code still reaches the two cleanup calls after the switch.
    switch (code) {
      case - 2:
        // The dialog appears only if the inherited progressDialog is non-null and the context
        // activity is not gone, so a failure that arrives after the screen closed shows nothing.
        // The context must be an Activity, or the cast throws.
        if ((progressDialog != null) && (!ActivityUtils.isActivityGone(((Activity) context)))) {
          ButtonListDialog dialog = new ButtonListDialog(ticket, message, new BuyTicketErrorDialogListener(this));
          dialog.show();
        }
        break;
      case - 999:
      case - 900:
      case - 10:
        super.handleError(code, message);
        break;
      default:
        break;
    }
    // Runs for every error code: the same two cleanup steps that end onResponse, in reverse order.
    ActBuyTicket.getLoadingHelper(ticket).attach(ticket);
    ticket.milliPiyangoContainer.clearAnimation();
  }
}
