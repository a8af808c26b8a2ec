/*
 * Fills a lazy list in a fixed order. First come the top-level items. Then, for each section, an
 * optional header row followed by that section's items. Last comes a "none" row when emptyItems is
 * empty. Every item block gets the same enabled flag, theme, compact flag, extras, the three
 * renderer states and the focus requester. Headers and the empty row use placeholder.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.home.LazyListScope;
import unnamed.home.Scope2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SectionListBuilder implements SingleArgFunction {
   public final List items;
   public final List sections;
   public final ArrayList emptyItems;
   public final boolean enabled;
   public final GroupTile theme;
   public final boolean compact;
   public final HashMap extras;
   public final MutableState headerRenderer;
   public final MutableState itemRenderer;
   public final MutableState footerRenderer;
   public final FocusRequester scope;
   public final SkyColors placeholder;
   public final MutableState emptyRenderer;

   public SectionListBuilder(List items, List sections, ArrayList emptyItems, boolean enabled, GroupTile theme, boolean compact, HashMap extras, MutableState headerRenderer, MutableState itemRenderer, MutableState footerRenderer, FocusRequester scope, SkyColors placeholder, MutableState emptyRenderer) {
      this.items = items;
      this.sections = sections;
      this.emptyItems = emptyItems;
      this.enabled = enabled;
      this.theme = theme;
      this.compact = compact;
      this.extras = extras;
      this.headerRenderer = headerRenderer;
      this.itemRenderer = itemRenderer;
      this.footerRenderer = footerRenderer;
      this.scope = scope;
      this.placeholder = placeholder;
      this.emptyRenderer = emptyRenderer;
   }

   /**
    * Example: 3 top items, section ("A", 2 items), section (null, 1 item) and a non-empty
    * emptyItems give 3 + 1 + 2 + 1 = 7 rows.
    */
   @Override
   public final Object invoke(Object input) {
      androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope)input;
      // Top items get their keys from a KeyFunction, while section items use a DefaultKeyFunction.
      // The trailing byte chooses the renderer variant: 0 for top items and 1 for section items.
      KeyFunction keyFunction = new KeyFunction((byte)29);
      List topItems = this.items;
      int topCount = topItems.size();
      ItemKeyFactory topKeys = new ItemKeyFactory(keyFunction, topItems, (byte)23);
      ContentTypeFactory topContentTypes = new ContentTypeFactory(topItems, (byte)17);
      boolean enabled = this.enabled;
      GroupTile theme = this.theme;
      boolean compact = this.compact;
      HashMap extras = this.extras;
      MutableState headerRenderer = this.headerRenderer;
      MutableState itemRenderer = this.itemRenderer;
      MutableState footerRenderer = this.footerRenderer;
      FocusRequester scope = this.scope;
      SectionContentRenderer topRenderer = new SectionContentRenderer(topItems, enabled, theme, compact, extras, headerRenderer, itemRenderer, footerRenderer, scope, (byte)0);
      listScope.items(topCount, topKeys, topContentTypes, new Scope2(802480018, true, topRenderer));
      Iterator sectionIterator = this.sections.iterator();

      while(sectionIterator.hasNext()) {
         Section section = (Section)sectionIterator.next();
         String title = section.title;
         // Sections with a null title get no header. Lazy list keys must be unique, so two
         // sections with the same title would both produce the same "sec:" key.
         if (title != null) {
            ComposeLambda3 header = new ComposeLambda3(section, this.placeholder, (byte)9);
            LazyListScope.item(listScope, "sec:" + title, new Scope2(-874313565, true, header), 2);
         }

         List sectionItems = section.items;
         DefaultKeyFunction sectionKeyFunction = new DefaultKeyFunction((byte)0);
         int sectionCount = sectionItems.size();
         ItemKeyFactory sectionKeys = new ItemKeyFactory(sectionKeyFunction, sectionItems, (byte)24);
         ContentTypeFactory sectionContentTypes = new ContentTypeFactory(sectionItems, (byte)18);
         SectionContentRenderer sectionRenderer = new SectionContentRenderer(sectionItems, enabled, theme, compact, extras, headerRenderer, itemRenderer, footerRenderer, scope, (byte)1);
         listScope.items(sectionCount, sectionKeys, sectionContentTypes, new Scope2(802480018, true, sectionRenderer));
      }

      // This checks only emptyItems. The items and sections lists have no effect on whether the
      // "none" row appears.
      if (this.emptyItems.isEmpty()) {
         ComposeLambda3 emptyContent = new ComposeLambda3(this.placeholder, this.emptyRenderer, (byte)10);
         LazyListScope.item(listScope, "none", new Scope2(-1020663684, true, emptyContent), 2);
      }

      return Unit.INSTANCE;
   }
}
