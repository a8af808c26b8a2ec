/*
 * Exposes a shared ScopeFactory; loading the class also builds profile and email scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
  public static final ScopeFactory DEFAULT_PARAMS = new ScopeFactory((byte) 0);

  static {
    new Scope("profile", 1);
    new Scope("email", 1);
  }
}
