/*
 * Supplies the gallery pages for live bets: each page shows one bet market with up to three option
 * buttons holding sub codes and rates, under a title chosen from the bet type. Selection state
 * lives outside the adapter, in the shared list of LiveSingleBetModel objects and the single
 * selectedLiveSingleBetModel passed to the constructor, both mutated directly. Each getView first
 * paints selection markers from the models, then fills the buttons from the bet's options and
 * attaches click listeners. A click clears every model, marks the matching one, copies it into the
 * selected model, asks the activity to refresh its max-gain text and redraws all pages with
 * notifyDataSetChanged.
 */
package com.renbefen.bilyoner.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.IddaaLiveBet;
import com.renbefen.bilyoner.models.LiveSingleBetModel;

import java.util.ArrayList;

public class IddaaLiveBetsGalleryAdapter extends BaseAdapter {

    /**
     * Flat list of selectable outcomes across all bets; a model belongs to a button when its bet
     * type equals the bet's and its sub code equals that button's option sub code.
     */
    ArrayList<LiveSingleBetModel> liveSingleBetModels;
    private IddaaLiveBet activity;
    private final LayoutInflater mInflater;
    private ArrayList<Aesop.BetLive> bets;
    /**
     * Single shared model that each click overwrites with the chosen outcome's fields.
     */
    private LiveSingleBetModel selectedLiveSingleBetModel;

    private Gallery betGallery;

    public IddaaLiveBetsGalleryAdapter(final IddaaLiveBet activity, ArrayList<Aesop.BetLive> bets, ArrayList<LiveSingleBetModel> liveSingleBetModels, LiveSingleBetModel selectedLiveSingleBetModel, Gallery betGallery) {

        this.liveSingleBetModels = liveSingleBetModels;
        this.selectedLiveSingleBetModel = selectedLiveSingleBetModel;
        this.bets = bets;
        this.activity = activity;
        this.betGallery = betGallery;

        mInflater = LayoutInflater.from(activity);
    }


    @Override
    public int getCount() {
        return bets.size();
    }

    @Override
    public Object getItem(int i) {
        return bets.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Array slots 0, 1 and 2 correspond to the layout's btn1, btn2 and btn3.
     */
    static class ViewHolder {
        TextView title;
        RelativeLayout btnsLayouts[];
        ImageView btnsImages[];
        TextView btnsTypes[];
        TextView btnsRates[];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Aesop.BetLive bet = (Aesop.BetLive) getItem(position);
        final ViewHolder holder;

        if(convertView == null) {

            convertView = mInflater.inflate(R.layout.live_bet_item, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.canli_item_title);
            // The arrays have three slots because the layout has three buttons; options past the
            // third are logged and not shown.
            holder.btnsLayouts = new RelativeLayout[3];
            holder.btnsImages = new ImageView[3];
            holder.btnsRates = new TextView[3];
            holder.btnsTypes = new TextView[3];

            convertView.setTag(holder);

        }else{

            holder = (ViewHolder) convertView.getTag();
        }

        // Views are looked up again on every call, and each marker is reset to the unselected
        // drawable here. This way a recycled page starts clean before the selection loop below
        // repaints its highlight.
        holder.btnsLayouts[0] = (RelativeLayout) convertView.findViewById(R.id.btn1);
        holder.btnsImages[0] = (ImageView) convertView.findViewById(R.id.btn1Image);
        holder.btnsImages[0].setImageResource(R.drawable.minikutu_ls);
        holder.btnsRates[0] = (TextView) convertView.findViewById(R.id.btn1_rate);
        holder.btnsTypes[0] = (TextView) convertView.findViewById(R.id.btn1_type);

        holder.btnsLayouts[1] = (RelativeLayout) convertView.findViewById(R.id.btn2);
        holder.btnsImages[1] = (ImageView) convertView.findViewById(R.id.btn2Image);
        holder.btnsImages[1].setImageResource(R.drawable.minikutu_ls);
        holder.btnsTypes[1] = (TextView) convertView.findViewById(R.id.btn2_type);
        holder.btnsRates[1] = (TextView) convertView.findViewById(R.id.btn2_rate);

        holder.btnsLayouts[2] = (RelativeLayout) convertView.findViewById(R.id.btn3);
        holder.btnsImages[2] = (ImageView) convertView.findViewById(R.id.btn3Image);
        holder.btnsImages[2].setImageResource(R.drawable.minikutu_ls);
        holder.btnsTypes[2] = (TextView) convertView.findViewById(R.id.btn3_type);
        holder.btnsRates[2] = (TextView) convertView.findViewById(R.id.btn3_rate);

        // Lights the button of a selected model of this bet type. For MS, sub codes "1", "0" and
        // "2" map to buttons 0, 1 and 2. For the AU_ types, "ALT" and "UST" map to buttons 0 and
        // 1. For example, a selected MS model with sub code "0" lights the middle button.
        for(LiveSingleBetModel model: liveSingleBetModels) {

            if(model.isSelected() && model.getBetType().equals(bet.betType)) {

                if(bet.betType.equalsIgnoreCase("MS")) {

                    if(model.getSubCode().equalsIgnoreCase("1")) {

                        holder.btnsImages[0].setImageResource(R.drawable.minikutu_ls_secili);

                    }else if(model.getSubCode().equalsIgnoreCase("0")) {

                        holder.btnsImages[1].setImageResource(R.drawable.minikutu_ls_secili);

                    }else if(model.getSubCode().equalsIgnoreCase("2")) {

                        holder.btnsImages[2].setImageResource(R.drawable.minikutu_ls_secili);

                    }

                }else if(bet.betType.equalsIgnoreCase("AU_15")) {

                    if(model.getSubCode().equalsIgnoreCase("ALT")) {

                        holder.btnsImages[0].setImageResource(R.drawable.minikutu_ls_secili);

                    }else if(model.getSubCode().equalsIgnoreCase("UST")) {

                        holder.btnsImages[1].setImageResource(R.drawable.minikutu_ls_secili);

                    }

                }else if(bet.betType.equalsIgnoreCase("AU_25")) {

                    if(model.getSubCode().equalsIgnoreCase("ALT")) {

                        holder.btnsImages[0].setImageResource(R.drawable.minikutu_ls_secili);

                    }else if(model.getSubCode().equalsIgnoreCase("UST")) {

                        holder.btnsImages[1].setImageResource(R.drawable.minikutu_ls_secili);

                    }

                }else if(bet.betType.equalsIgnoreCase("AU_35")) {

                    if(model.getSubCode().equalsIgnoreCase("ALT")) {

                        holder.btnsImages[0].setImageResource(R.drawable.minikutu_ls_secili);

                    }else if(model.getSubCode().equalsIgnoreCase("UST")) {

                        holder.btnsImages[1].setImageResource(R.drawable.minikutu_ls_secili);

                    }
                }
            }
        }

        // The three AU_ types share one title string with their line appended, so AU_25 gives that
        // title followed by " (2.5)". They also hide the third button and its parts with
        // INVISIBLE, leaving two buttons and keeping the layout's spacing.
        if(bet.betType.equalsIgnoreCase("MS")) {

            holder.title.setText(activity.getString(R.string.canli_bahis_ms_title));

        }else if(bet.betType.equalsIgnoreCase("AU_15")) {

            holder.title.setText(activity.getString(R.string.canli_bahis_au_title).concat(" (1.5)"));
            holder.btnsLayouts[2].setVisibility(View.INVISIBLE);
            holder.btnsRates[2].setVisibility(View.INVISIBLE);
            holder.btnsTypes[2].setVisibility(View.INVISIBLE);
            holder.btnsImages[2].setVisibility(View.INVISIBLE);

        }else if(bet.betType.equalsIgnoreCase("AU_25")) {

            holder.title.setText(activity.getString(R.string.canli_bahis_au_title).concat(" (2.5)"));
            holder.btnsLayouts[2].setVisibility(View.INVISIBLE);
            holder.btnsRates[2].setVisibility(View.INVISIBLE);
            holder.btnsTypes[2].setVisibility(View.INVISIBLE);
            holder.btnsImages[2].setVisibility(View.INVISIBLE);

        }else if(bet.betType.equalsIgnoreCase("AU_35")) {

            holder.title.setText(activity.getString(R.string.canli_bahis_au_title).concat(" (3.5)"));
            holder.btnsLayouts[2].setVisibility(View.INVISIBLE);
            holder.btnsRates[2].setVisibility(View.INVISIBLE);
            holder.btnsTypes[2].setVisibility(View.INVISIBLE);
            holder.btnsImages[2].setVisibility(View.INVISIBLE);
        }

        // Options fill the buttons in order. An enabled option shows its sub code and rate. A
        // disabled one shows "--" in both fields, and its button is disabled.
        final ArrayList<Aesop.BetOption> options = bet.options;

        for(int i = 0; i< options.size(); i++) {

            if(i<3) {

                if(options.get(i).enabled) {

                    holder.btnsTypes[i].setText(options.get(i).subCode);
                    holder.btnsRates[i].setText(options.get(i).value);

                }else{

                    holder.btnsTypes[i].setText("--");
                    holder.btnsRates[i].setText("--");
                    holder.btnsLayouts[i].setEnabled(false);
                }
            }else{

                Log.e("Bilyoner", "button index exceeded in live scores");
            }
        }

        // Listeners are attached again on every call so they capture this call's bet, options and
        // holder; imageIndex freezes the loop index for the anonymous class.
        for(int i = 0; i< holder.btnsLayouts.length; i++) {

            final int imageIndex = i;

            holder.btnsLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing every model first keeps at most one outcome selected across all
                    // bets in the gallery.
                    for(LiveSingleBetModel model: liveSingleBetModels) {

                        model.setSelected(false);
                    }

                    for(LiveSingleBetModel model: liveSingleBetModels) {

                        // Both fields use case-sensitive equals. Clicking button i requires the
                        // bet to have at least i + 1 options, because options.get(imageIndex) is
                        // read here.
                        if(model.getBetType().equals(bet.betType) && model.getSubCode().equals(options.get(imageIndex).subCode)) {

                            // The previous pick is cleared only while it is still flagged as
                            // selected.
                            if(selectedLiveSingleBetModel != null && selectedLiveSingleBetModel.isSelected()) {

                                selectedLiveSingleBetModel.clear();
                            }

                            // Resets the other two markers so only the clicked button shows the
                            // selected drawable.
                            for(int j = 0; j< 3; j++) {

                                final int index = j;

                                if(index != imageIndex) {

                                    holder.btnsImages[j].setImageResource(R.drawable.minikutu_ls);
                                }
                            }

                            holder.btnsImages[imageIndex].setImageResource(R.drawable.minikutu_ls_secili);

                            model.setSelected(true);

                            // Copies the chosen model's fields into the shared selected model
                            // rather than replacing the reference, so holders of that object see
                            // the new pick.
                            selectedLiveSingleBetModel.setSelected(true);
                            selectedLiveSingleBetModel.setBetType(model.getBetType());
                            selectedLiveSingleBetModel.setEnabled(model.isEnabled());
                            selectedLiveSingleBetModel.setSubCode(model.getSubCode());
                            selectedLiveSingleBetModel.setValue(model.getValue());

                            // Called after the shared model is filled, so the activity's max-gain
                            // text is computed from the new pick.
                            activity.setMaxKazancText();
                        }
                    }

                    // Redraws every page so markers on other bets, whose models were just cleared,
                    // are repainted.
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }
}
