/*
 * Mutable string list that starts with the single entry "user".
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultUserFilterList extends ArrayList<String> {
   public DefaultUserFilterList() {
      this.add("user");
   }
}
