/*
 * Pairs a ck0 scope with two HashSets, pending and active, both empty at construction.
 */
package unnamed;

import java.util.HashSet;

public final class PendingSets {


   public final ck0 scope;

   public final HashSet pending;

   public final HashSet active;


   public PendingSets(ck0 scope) {
      this.scope = scope;
      this.pending = new HashSet();
      this.active = new HashSet();
   }
}
