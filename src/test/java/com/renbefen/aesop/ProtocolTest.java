/*
 * Checks one server action end to end, with no network. The lambda passed to connect acts as the
 * server: it records the action name and request it receives in sent, and returns a fixed JSON
 * answer. The test then reads that answer back through the action's typed response, including
 * nested groups, lists of ids and a raw bets object.
 */
package com.renbefen.aesop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The current protocol reads a server's answer, with nested objects and lists, through an action wrapper. */
public class ProtocolTest {

    @Test
    public void eventsAnswerIsReadIntoNestedGroupsAndEvents() throws Exception {
        Aesop$GetIddaaEvents action = new Aesop$GetIddaaEvents();
        String[] sent = new String[2];
        // Lambdas cannot assign local variables, so the name and request are captured in an array.
        action.connect((name, request) -> {
            sent[0] = name;
            sent[1] = request;
            return "{\"errorCode\":0,"
                    + "\"football\":{\"leagueGroups\":[{\"code\":\"TR1\",\"name\":\"Süper Lig\",\"events\":[\"1001\",\"1002\"]}]},"
                    + "\"events\":[{\"puId\":\"1001\",\"homeTeamName\":\"Ev\",\"awayTeamName\":\"Deplasman\",\"eventType\":1,"
                    + "\"bets\":{\"MS\":{\"1\":\"1.85\"}}}],"
                    + "\"tekMaclar\":[\"1001\"]}";
        });

        assertEquals("GetIddaaEvents", sent[0]);
        Aesop$GetIddaaEventsActionResponse response = action.response;
        assertEquals(0, response.errorCode);
        Aesop$LeagueGroup league = response.football.leagueGroups.get(0);
        assertEquals("Süper Lig", league.name);
        assertEquals("1002", league.events.get(1));
        // The answer has no basketball key, so the field stays null and is not set to an empty
        // group.
        assertNull(response.basketball);
        Aesop$Event event = response.events.get(0);
        assertEquals("Deplasman", event.awayTeamName);
        assertEquals(1, event.eventType);
        // Bets stay a raw JSONObject, read by market key and then outcome key, with odds kept as
        // strings.
        assertEquals("1.85", event.bets.getJSONObject("MS").getString("1"));
        assertEquals("1001", response.tekMaclar.get(0));
    }
}
