/*
 * Feeds a list of match comments into a list view, one row per comment. Each row shows the writer,
 * a bet-type label with a colour chosen for the option, the comment text, and a bet button with
 * the odds of the matching bet in the event. The button's checked state comes from
 * CouponState.getOutcomes for eventId. Each bind attaches a fresh BetButtonCheckListener, so
 * toggling the button changes the coupon and redraws the list. Rows are recycled through
 * CommentViewHolder tags, and CommentRowClickListener forwards taps on the row to its button.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$MatchComment;
import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import android.support.v4.content.ContextCompat;

public final class MatchCommentAdapter extends BaseAdapter {
    /**
     * Package-private because BetButtonCheckListener reads context and eventId straight from the
     * adapter.
     */
    final Context context;
    /**
     * The listener reads eventId when a button changes, not when the listener is created.
     */
    String eventId;
    private final EventModel eventModel;
    /**
     * May be null, and getCount treats that as an empty list.
     */
    private final ArrayList<Aesop$MatchComment> comments;

    public MatchCommentAdapter(Context context, ArrayList<Aesop$MatchComment> comments, EventModel eventModel, String eventId) {
        this.comments = comments;
        this.context = context;
        this.eventModel = eventModel;
        this.eventId = eventId;
    }

    @Override
    public final int getCount() {
        // A null list gives 0 rows, so getView and getItem are never asked for a position.
        return this.comments == null ? 0 : this.comments.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.comments.get(i);
    }

    /**
     * The id is just the position, so a comment gets a new id if the list shifts.
     */
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Only the four AU 1.5 cases leave this starting value in place. Every other case sets its
        // own id, and unlisted types set 0.
        int labelResId = 2131230890;
        CommentViewHolder commentViewHolder;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // A new row is inflated, tagged with its holder and given its row click listener only
        // once. A recycled row keeps all three.
        if (view == null) {
            commentViewHolder = new CommentViewHolder();
            // With a null parent, the layout's own root layout_ attributes are not applied against
            // the list.
            View row = layoutInflater.inflate(2130903118, null);
            commentViewHolder.writerText = (PZTTextView) row.findViewById(2131689850);
            commentViewHolder.betTypeText = (PZTTextView) row.findViewById(2131689851);
            commentViewHolder.betButton = (BetButton) row.findViewById(2131689852);
            commentViewHolder.commentText = (PZTTextView) row.findViewById(2131689853);
            row.setTag(commentViewHolder);
            row.setOnClickListener(new CommentRowClickListener(this));
            view = row;
        } else {
            commentViewHolder = (CommentViewHolder) view.getTag();
        }
        Aesop$MatchComment comment = (Aesop$MatchComment) getItem(i);
        // The comment's bet-type text is parsed against the event's sport code. The bet looked up
        // for that type may be null.
        BetType betType = BetOptionHelper.parseOptionForSport(this.eventModel.sportType.code, comment.betType);
        BetOption bet = this.eventModel.getBet(betType);
        commentViewHolder.writerText.setText(comment.writerName);
        // Several bet types share one label. For example, all 36 SK_ score cases use a single id,
        // and the live and pre-match AU 2.5 cases share another.
        switch (betType) {
            case UV:
                labelResId = 2131231485;
                break;
            case MS_CANLI_1:
            case MS_CANLI_X:
            case MS_CANLI_2:
            case MS_ACIK_1X:
            case MS_ACIK_12:
            case MS_ACIK_X2:
            case MS_1:
            case MS_2:
            case MS_X:
                labelResId = 2131231164;
                break;
            case IY_1:
            case IY_2:
            case IY_X:
                labelResId = 2131231081;
                break;
            case CS_1X:
            case CS_12:
            case CS_X2:
                labelResId = 2131230937;
                break;
            case IYCS_1X:
            case IYCS_X2:
            case IYCS_12:
                labelResId = 2131231079;
                break;
            case IYS_1:
            case IYS_X:
            case IYS_2:
                labelResId = 2131231077;
                break;
            case H_1:
            case H_2:
            case H_X:
                labelResId = 2131231065;
                break;
            case AU_CANLI_15_ALTI:
            case AU_CANLI_15_USTU:
            case AU_15_ALTI:
            case AU_15_USTU:
                // keeps the initial 1.5 over/under label
                break;
            case AU_CANLI_25_ALTI:
            case AU_CANLI_25_USTU:
                labelResId = 2131230891;
                break;
            case AU_CANLI_35_ALTI:
            case AU_CANLI_35_USTU:
                labelResId = 2131230892;
                break;
            case AU_35_ALTI:
            case AU_35_USTU:
                labelResId = 2131230892;
                break;
            case AU_IY_15_ALTI:
            case AU_IY_15_USTU:
                labelResId = 2131231078;
                break;
            case KG_VAR:
            case KG_YOK:
                labelResId = 2131231112;
                break;
            case TC_T:
            case TC_C:
                labelResId = 2131231318;
                break;
            case SK_00:
            case SK_01:
            case SK_02:
            case SK_03:
            case SK_04:
            case SK_05:
            case SK_10:
            case SK_11:
            case SK_12:
            case SK_13:
            case SK_14:
            case SK_15:
            case SK_20:
            case SK_21:
            case SK_22:
            case SK_23:
            case SK_24:
            case SK_25:
            case SK_30:
            case SK_31:
            case SK_32:
            case SK_33:
            case SK_34:
            case SK_35:
            case SK_40:
            case SK_41:
            case SK_42:
            case SK_43:
            case SK_44:
            case SK_45:
            case SK_50:
            case SK_51:
            case SK_52:
            case SK_53:
            case SK_54:
            case SK_55:
                labelResId = 2131231304;
                break;
            case TG_01:
            case TG_23:
            case TG_46:
            case TG_7P:
                labelResId = 2131231331;
                break;
            case AU_25_ALTI:
            case AU_25_USTU:
                labelResId = 2131230891;
                break;
            case TS_ALTI:
            case TS_USTU:
                labelResId = 2131231333;
                break;
            case IM_11:
            case IM_1X:
            case IM_12:
            case IM_X1:
            case IM_XX:
            case IM_X2:
            case IM_21:
            case IM_2X:
            case IM_22:
                labelResId = 2131231080;
                break;
            default:
                labelResId = 0;
                break;
        }
        // An unknown type gives an empty label. That still overwrites any text a recycled row
        // showed before.
        CharSequence betTypeLabel = labelResId == 0 ? "" : this.context.getString(labelResId);
        // basketball total score bets show the event's total score next to the label
        if ((this.eventModel.sportType == SportType.BASKETBALL || this.eventModel.sportType == SportType.DUEL_BASKETBALL) && (betType == BetType.TS_ALTI || betType == BetType.TS_USTU)) {
            // For example, TS_USTU in a basketball event shows the label followed by string
            // 2131230944 formatted with the event's totalScore. In any other sport, TS types show
            // the label alone.
            betTypeLabel = TextUtils.concat(betTypeLabel, this.context.getString(2131230944, this.eventModel.event.totalScore));
        }
        commentViewHolder.betTypeText.setText(betTypeLabel);
        // The colour resource comes from BetOptionHelper.getOptionLayout for the bet type. It is
        // set on every bind, so recycled rows do not keep an old colour.
        commentViewHolder.betTypeText.setBackgroundColor(ContextCompat.getColor(this.context, BetOptionHelper.getOptionLayout(betType)));
        commentViewHolder.commentText.setText(comment.comment);
        // A recycled row's button is enabled and recoloured first. Without a matching bet (null),
        // setBetOdds shows "-" and disables it, not the odds of the row it showed before.
        commentViewHolder.betButton.setEnabled(true);
        commentViewHolder.betButton.setHMTM(false);
        commentViewHolder.betButton.setBetOdds(bet, null);
        // A null result means nothing is selected for this event, so the button is left unchecked.
        ArrayList<BetType> outcomes = CouponState.getOutcomes(this.eventId);
        commentViewHolder.betButton.setRounded(false);
        commentViewHolder.betButton.setDownFramed(true);
        if (outcomes == null || !outcomes.contains(betType)) {
            commentViewHolder.betButton.setChecked(false);
        } else {
            commentViewHolder.betButton.setChecked(true);
        }
        // The checked state is set before this listener is attached. A new listener on every bind
        // makes the button act for this row's bet type, not the one the row showed before.
        commentViewHolder.betButton.setCheckChangeListener(new BetButtonCheckListener(this, betType));
        return view;
    }
}
