/*
 * Runs one of three jobs when invoked, chosen by the variant byte. Two of the jobs read the
 * categories of one provider and content type from SQLite into lists, and the third builds a
 * CategoryManagerViewModel. Both queries keep only the categories of the provider's active
 * generation. They merge in per-user preferences, matched by provider source key, kind and remote
 * category id. The input object must fit the variant: an SQLiteConnection for the queries and a
 * Context for the view model, and any failure leaves invoke unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import android.content.Context;

import java.util.ArrayList;

// Variant 0 loads categories with their user preferences, variant 1 the visible categories,
// any other variant builds the category view model.
public final class CategoryLoader implements ProgressListener {

   public final byte variant;
   public final long providerId;
   public final ContentType contentType;

   /**
    * Query constructor: variant 0 or 1 picks a query, and any other value falls into the
    * view-model branch.
    */
   public CategoryLoader(long providerId, CategoryRepository repository, ContentType contentType, byte variant) {
      this.variant = variant;
      this.providerId = providerId;
      this.contentType = contentType;
   }

   /**
    * Fixes the variant at 2, which reaches the default branch and so builds the view model.
    */
   public CategoryLoader(long providerId, ContentType contentType) {
      this.variant = 2;
      this.contentType = contentType;
      this.providerId = providerId;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         byte variant = this.variant;
         ContentType contentType = this.contentType;
         long providerId = this.providerId;
         switch (variant) {
            case 0: {
               SQLiteConnection connection = (SQLiteConnection) input;
               // The LEFT JOIN keeps categories that have no preference row; for them customName
               // is null and COALESCE turns hidden and locked into 0. Rows sort by the user's
               // sortIndex when one is set, else by the category's own, and id breaks ties so
               // equal indexes keep a stable order.
               SQLiteStatement statement = connection.prepare("\n        SELECT c.id AS id, c.remoteId AS remoteId, c.name AS originalName, u.customName AS customName, c.itemCount AS itemCount,\n               COALESCE(u.hidden, 0) AS hidden, COALESCE(u.locked, 0) AS locked\n        FROM category c\n        JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n        LEFT JOIN user_category_prefs u\n            ON u.providerKey = p.sourceKey AND u.kind = c.kind AND u.categoryKey = c.remoteId\n        WHERE c.providerId = ? AND c.kind = ?\n        ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id\n        ");
               ArrayList list;
               try {
                  // Parameter 1 is the provider id and parameter 2 is the enum name, because kind
                  // is stored as its text name.
                  statement.bindLong(1, providerId);
                  statement.bindText(2, contentType.name());
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(0);
                     String remoteId = statement.getText(1);
                     String originalName = statement.getText(2);
                     // A NULL customName becomes Java null, which means the category keeps its
                     // original name.
                     String customName = statement.isNull(3) ? null : statement.getText(3);
                     // itemCount is narrowed to int, so a stored value above Integer.MAX_VALUE
                     // would wrap.
                     int itemCount = (int) statement.getLong(4);
                     boolean hidden = (int) statement.getLong(5) != 0;
                     boolean locked = (int) statement.getLong(6) != 0;
                     list.add(new CategoryPrefsItem(id, remoteId, originalName, customName, itemCount, hidden, locked));
                  }
               } finally {
                  // Closing in finally releases the statement even when binding or stepping
                  // throws.
                  statement.close();
               }
               return list;
            }
            case 1: {
               SQLiteConnection connection = (SQLiteConnection) input;
               // Unlike variant 0, this query drops hidden categories in SQL, and name already
               // resolves to the custom name when one exists.
               SQLiteStatement statement = connection.prepare("\n        SELECT c.id AS id, COALESCE(u.customName, c.name) AS name, c.kind AS kind,\n               c.itemCount AS itemCount, COALESCE(u.locked, 0) AS locked\n        FROM category c\n        JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n        LEFT JOIN user_category_prefs u\n            ON u.providerKey = p.sourceKey AND u.kind = c.kind AND u.categoryKey = c.remoteId\n        WHERE c.providerId = ? AND c.kind = ? AND COALESCE(u.hidden, 0) = 0\n        ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id\n        ");
               ArrayList list;
               try {
                  statement.bindLong(1, providerId);
                  statement.bindText(2, contentType.name());
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(0);
                     String name = statement.getText(1);
                     String kindName = statement.getText(2);
                     // Enum conversion by the hash of the stored name
                     int hashCode = kindName.hashCode();
                     ContentType kind;
                     // The hash only picks a candidate and equals confirms it, so a name with a
                     // matching hash but different text still reaches the unknown-value branch.
                     if (hashCode != -1852509577) {
                        if (hashCode != 2337004) {
                           if (hashCode == 73549584 && kindName.equals("MOVIE")) {
                              kind = ContentType.MOVIE;
                           } else {
                              // An unknown stored kind is reported; if the report returns, the
                              // item is still added with a null kind.
                              Errors.report("Can't convert value to enum, unknown value: ".concat(kindName));
                              kind = null;
                           }
                        } else if (kindName.equals("LIVE")) {
                           kind = ContentType.LIVE;
                        } else {
                           Errors.report("Can't convert value to enum, unknown value: ".concat(kindName));
                           kind = null;
                        }
                     } else if (kindName.equals("SERIES")) {
                        kind = ContentType.SERIES;
                     } else {
                        Errors.report("Can't convert value to enum, unknown value: ".concat(kindName));
                        kind = null;
                     }
                     int itemCount = (int) statement.getLong(3);
                     boolean locked = (int) statement.getLong(4) != 0;
                     list.add(new CategoryItem(id, name, kind, itemCount, locked));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            default: {
               // The view model's initializer runs with the Application: the app graph gives the database.
               AppGraph graph = (AppGraph) Queries.entryPointOf((Context) input);
               ContentType type = this.contentType;
               long id = this.providerId;
               // Each call creates a new view model, taking a database from the graph's provider
               // at that moment.
               return new CategoryManagerViewModel(type, id, graph.databaseProvider.get());
            }
         }
      } catch (Throwable thrown) {
         // The catch does not wrap anything: checked exceptions from the database calls leave
         // invoke as themselves.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
