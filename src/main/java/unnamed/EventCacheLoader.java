/*
 * Runs the events request and, on success, rebuilds every EventCache field from the response.
 * onPreExecute marks the cache as loading and not loaded. onSuccess stores the sport lists and
 * filters, rebuilds the puId map and applies date and league groups to it. It then marks the cache
 * loaded, stamps lastLoadTime, notifies listeners and only after that clears loading. handleError
 * clears both flags and passes the message to EventCache.errorListener once.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$Event;
import com.renbefen.aesop.Aesop$GetIddaaEventsActionResponse;
import com.renbefen.aesop.Aesop$PredefinedCoupon;
import com.renbefen.aesop.Aesop$PredefinedCouponParent;

import java.util.ArrayList;
import java.util.HashMap;

final class EventCacheLoader extends GetIddaaEventsAction {

    EventCacheLoader(Context context) {
        super(context);
    }

    @Override
    public final void onSuccess(Aesop$GetIddaaEventsActionResponse response) {
        EventCache.hmtmEvents = response.hmtmEvents.events;
        EventCache.singleMatches = response.tekMaclar;
        EventCache.football = response.football;
        EventCache.basketball = response.basketball;
        EventCache.basketballDuello = response.basketballDuello;
        EventCache.footballDuello = response.footballDuello;
        EventCache.volleyball = response.volleyball;
        EventCache.handball = response.handball;
        EventCache.tennis = response.tennis;
        EventCache.motorsport = response.motorsport;

        EventCache.betFilters = EventCache.parseBetFilters(response.betFilters);
        // Duel filters are merged in after the regular ones, so a sport code present in both keeps
        // the duel list.
        EventCache.betFilters.putAll(EventCache.parseBetFilters(response.duelBetFilters));

        // A fresh map replaces the old one, so events missing from this response drop out of the
        // cache.
        EventCache.eventsByPuId = new HashMap<>();
        for (Aesop$Event event : response.events) {
            // events of type -2 are not cached
            if (event.eventType != -2) {
                EventModel eventModel = new EventModel(event);
                EventCache.eventsByPuId.put(event.puId, eventModel);
            }
        }

        // Duel events skip the type -2 filter, and a puId already added above is replaced by the
        // duel model.
        for (Aesop$Event event : response.duelloEvents) {
            EventModel eventModel = new EventModel(event);
            EventCache.eventsByPuId.put(event.puId, eventModel);
        }

        EventCache.predefinedCoupons = new ArrayList<>();
        for (Aesop$PredefinedCouponParent predefinedCouponParent : response.predefinedCoupons) {
            for (Aesop$PredefinedCoupon coupon : predefinedCouponParent.coupons) {
                // Renames the response's coupon objects in place; for example, parent "A" and
                // coupon "B" become "A - B".
                coupon.name = predefinedCouponParent.name + " - " + coupon.name;
                EventCache.predefinedCoupons.add(coupon);
            }
        }

        new StringBuilder("started dateGroupSetting=").append(System.currentTimeMillis());
        // This must follow the map rebuild, because applyDateGroups looks up every listed id in
        // eventsByPuId; each sport's Events object must be non-null here.
        EventCache.applyDateGroups(EventCache.football.dateGroups);
        EventCache.applyDateGroups(EventCache.basketball.dateGroups);
        EventCache.applyDateGroups(EventCache.footballDuello.dateGroups);
        EventCache.applyDateGroups(EventCache.basketballDuello.dateGroups);
        EventCache.applyDateGroups(EventCache.volleyball.dateGroups);
        EventCache.applyDateGroups(EventCache.handball.dateGroups);
        EventCache.applyDateGroups(EventCache.tennis.dateGroups);
        EventCache.applyDateGroups(EventCache.motorsport.dateGroups);
        new StringBuilder("finished dateGroupSetting=").append(System.currentTimeMillis());

        new StringBuilder("started leagueGroupSetting=").append(System.currentTimeMillis());
        EventCache.applyLeagueGroups(EventCache.football.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.basketball.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.footballDuello.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.basketballDuello.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.volleyball.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.handball.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.tennis.leagueGroups);
        EventCache.applyLeagueGroups(EventCache.motorsport.leagueGroups);
        new StringBuilder("finished leagueGroupSetting=").append(System.currentTimeMillis());

        // Holds the same group lists the cached Events objects carry, keyed by sport type for
        // getLeagueGroups.
        EventCache.leagueGroupsByType = new HashMap<>();
        EventCache.leagueGroupsByType.put(SportType.FOOTBALL, response.football.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.BASKETBALL, response.basketball.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.DUEL_FOOTBALL, response.footballDuello.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.DUEL_BASKETBALL, response.basketballDuello.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.VOLLEYBALL, response.volleyball.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.HANDBALL, response.handball.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.TENNIS, response.tennis.leagueGroups);
        EventCache.leagueGroupsByType.put(SportType.MOTOR_SPORTS, response.motorsport.leagueGroups);

        new StringBuilder("postProcess completed=").append(System.currentTimeMillis());
        EventCache.loaded = true;

        EventCache.lastLoadTime = System.currentTimeMillis();
        // loading is still true while listeners refresh, so a load or addListener call made from
        // inside refresh neither starts a loader nor refreshes at once.
        EventCache.notifyListeners();
        EventCache.loading = false;
    }

    @Override
    public final void handleError(int errorCode, String message) {
        // loaded becomes false, so the next load call starts a new loader without waiting out the
        // minute; lastLoadTime keeps its last success value.
        EventCache.loading = false;
        EventCache.loaded = false;
        if (EventCache.errorListener != null) {
            EventCache.errorListener.onError(message);
            // Cleared after one report, so a caller must set errorListener again before each load
            // whose failure it wants to hear about.
            EventCache.errorListener = null;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both flags tell addListener and load that a request is in flight; the old data stays in
        // the fields until onSuccess replaces it.
        EventCache.loading = true;
        EventCache.loaded = false;
    }

}
