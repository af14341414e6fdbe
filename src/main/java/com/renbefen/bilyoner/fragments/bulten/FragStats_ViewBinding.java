/*
 * Connects the view fields of a FragStats fragment to the views of an inflated layout, and later
 * clears them. The constructor looks up each view by resource id under the given root and writes
 * it straight into the matching field of the target. The string passed with each lookup names the
 * field so that a failed lookup can say which one broke. unbind nulls the same 32 fields and then
 * drops the target. It must run only once, after the constructor; a second call throws.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

/**
 * T is bounded by FragStats so that the constructor and unbind can write the fragment's fields
 * directly. Those fields must therefore be visible from this package and cannot be private.
 */
public class FragStats_ViewBinding<T extends FragStats> implements Unbinder {
    /**
     * This holds the fragment from construction until unbind. A null value means the bindings were
     * already cleared, and unbind checks for exactly that.
     */
    protected T target;

    /**
     * Binding runs entirely inside the constructor, so source must already hold the full inflated
     * layout. Every id below has to resolve under it, or construction fails.
     */
    public FragStats_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required. The Butterknife helper throws if the id is not found under
        // source or the view is not the requested class, and its message includes the quoted field
        // description. Because the lookups run in order, a failure partway leaves the earlier
        // fields assigned and the later ones untouched. The class passed must match the declared
        // field type; for example, the arrow fields use ImageView and the tables use TableLayout.
        target.headerStatLeague = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_stat_league, "field 'headerStatLeague'", LinearLayout.class);
        target.header_form = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_form, "field 'header_form'", LinearLayout.class);
        target.header_home_player = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_home_player, "field 'header_home_player'", LinearLayout.class);
        target.header_away_player = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_away_player, "field 'header_away_player'", LinearLayout.class);
        target.header_vs = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_vs, "field 'header_vs'", LinearLayout.class);
        target.leagueName = Utils.findRequiredViewAsType(source, R.id.frag_stats_league_name, "field 'leagueName'", PZTTextView.class);
        target.last_matches = Utils.findRequiredViewAsType(source, R.id.frag_stats_last_matches, "field 'last_matches'", PZTTextView.class);
        target.home_team_name = Utils.findRequiredViewAsType(source, R.id.frag_stats_home_team_name, "field 'home_team_name'", PZTTextView.class);
        target.away_team_name = Utils.findRequiredViewAsType(source, R.id.frag_stats_away_team_name, "field 'away_team_name'", PZTTextView.class);
        target.last_vs = Utils.findRequiredViewAsType(source, R.id.frag_stats_last_vs, "field 'last_vs'", PZTTextView.class);
        target.tableStatLeague = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_stat_league, "field 'tableStatLeague'", TableLayout.class);
        target.tableLastMatches = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_last_matches, "field 'tableLastMatches'", TableLayout.class);
        target.tableHomePlayer = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_home_player, "field 'tableHomePlayer'", TableLayout.class);
        target.tableAwayPlayer = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_away_player, "field 'tableAwayPlayer'", TableLayout.class);
        target.tableVs = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_vs, "field 'tableVs'", TableLayout.class);
        target.scrollContainerStat = Utils.findRequiredViewAsType(source, R.id.frag_stats_scroll_container_stat, "field 'scrollContainerStat'", ScrollView.class);
        // A view that is added or removed here must also be cleared in unbind. Otherwise the
        // fragment keeps a reference to a view after the bindings are released.
        target.statisticEmpty = Utils.findRequiredViewAsType(source, R.id.frag_stats_statistic_empty, "field 'statisticEmpty'", PZTTextView.class);
        target.headerStatLeagueArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_stat_league_arrow, "field 'headerStatLeagueArrow'", ImageView.class);
        target.headerFormArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_form_arrow, "field 'headerFormArrow'", ImageView.class);
        target.headerHomeFormArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_home_form_arrow, "field 'headerHomeFormArrow'", ImageView.class);
        target.nameHomeForm = Utils.findRequiredViewAsType(source, R.id.frag_stats_name_home_form, "field 'nameHomeForm'", PZTTextView.class);
        target.homeLastMatches = Utils.findRequiredViewAsType(source, R.id.frag_stats_home_last_matches, "field 'homeLastMatches'", PZTTextView.class);
        target.headerHomeForm = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_home_form, "field 'headerHomeForm'", LinearLayout.class);
        target.tableHomeForm = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_home_form, "field 'tableHomeForm'", TableLayout.class);
        target.headerAwayFormArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_away_form_arrow, "field 'headerAwayFormArrow'", ImageView.class);
        target.nameAwayForm = Utils.findRequiredViewAsType(source, R.id.frag_stats_name_away_form, "field 'nameAwayForm'", PZTTextView.class);
        target.awayLastMatches = Utils.findRequiredViewAsType(source, R.id.frag_stats_away_last_matches, "field 'awayLastMatches'", PZTTextView.class);
        target.headerAwayForm = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_away_form, "field 'headerAwayForm'", LinearLayout.class);
        target.tableAwayForm = Utils.findRequiredViewAsType(source, R.id.frag_stats_table_away_form, "field 'tableAwayForm'", TableLayout.class);
        target.headerHomePlayerArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_home_player_arrow, "field 'headerHomePlayerArrow'", ImageView.class);
        target.headerAwayPlayerArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_away_player_arrow, "field 'headerAwayPlayerArrow'", ImageView.class);
        target.headerVsArrow = Utils.findRequiredViewAsType(source, R.id.frag_stats_header_vs_arrow, "field 'headerVsArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading the field once into a local lets the null check and every assignment below work
        // on the same instance.
        T target = this.target;
        // This guard makes a second unbind fail loudly instead of quietly doing nothing. The
        // reason is that this.target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field that the constructor assigned means the fragment no longer holds any
        // view from the old hierarchy. The list mirrors the constructor's 32 assignments one for
        // one.
        target.headerStatLeague = null;
        target.header_form = null;
        target.header_home_player = null;
        target.header_away_player = null;
        target.header_vs = null;
        target.leagueName = null;
        target.last_matches = null;
        target.home_team_name = null;
        target.away_team_name = null;
        target.last_vs = null;
        target.tableStatLeague = null;
        target.tableLastMatches = null;
        target.tableHomePlayer = null;
        target.tableAwayPlayer = null;
        target.tableVs = null;
        target.scrollContainerStat = null;
        target.statisticEmpty = null;
        target.headerStatLeagueArrow = null;
        target.headerFormArrow = null;
        target.headerHomeFormArrow = null;
        target.nameHomeForm = null;
        target.homeLastMatches = null;
        target.headerHomeForm = null;
        target.tableHomeForm = null;
        target.headerAwayFormArrow = null;
        target.nameAwayForm = null;
        target.awayLastMatches = null;
        target.headerAwayForm = null;
        target.tableAwayForm = null;
        target.headerHomePlayerArrow = null;
        target.headerAwayPlayerArrow = null;
        target.headerVsArrow = null;

        // Clearing target comes last, after every field is released. Doing so drops this binding's
        // reference to the fragment and arms the already-cleared check for any later call.
        this.target = null;
    }
}
