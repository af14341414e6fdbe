/*
 * Wraps home and away Statistics together with a league-table flag. Each side is read and written
 * through Statistics.fromJson and Statistics.toJson under its own key.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$StatisticsParent
  implements Serializable
{
  public Aesop$Statistics awayStats;
  public Aesop$Statistics homeStats;
  public boolean showLeagueTable;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("homeStats"))
    {
      // A new Statistics object replaces any earlier one only when the key is present, so an
      // absent side keeps its previous value.
      this.homeStats = new Aesop$Statistics();
      this.homeStats.fromJson(object.getJSONObject("homeStats"));
    }
    if (!object.isNull("awayStats"))
    {
      this.awayStats = new Aesop$Statistics();
      this.awayStats.fromJson(object.getJSONObject("awayStats"));
    }
    // A missing flag keeps its current value, and any field read after this line would be skipped
    // in that case.
    if (object.isNull("showLeagueTable")) {
      return;
    }
    this.showLeagueTable = object.getBoolean("showLeagueTable");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    if (this.homeStats != null)
    {
      JSONObject homeObject = new JSONObject();
      this.homeStats.toJson(homeObject);
      object.put("homeStats", homeObject);
    }
    if (this.awayStats != null)
    {
      JSONObject awayObject = new JSONObject();
      this.awayStats.toJson(awayObject);
      object.put("awayStats", awayObject);
    }
    // The flag is always written, so an input without it comes back as false on a fresh instance.
    object.put("showLeagueTable", this.showLeagueTable);
  }
}
