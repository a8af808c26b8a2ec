package unnamed;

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
   public final Theme theme;
   public final boolean compact;
   public final HashMap extras;
   public final MutableFlag headerRenderer;
   public final MutableFlag itemRenderer;
   public final MutableFlag footerRenderer;
   public final DelayTimer scope;
   public final SkyColors placeholder;
   public final MutableFlag emptyRenderer;

   public SectionListBuilder(List items, List sections, ArrayList emptyItems, boolean enabled, Theme theme, boolean compact, HashMap extras, MutableFlag headerRenderer, MutableFlag itemRenderer, MutableFlag footerRenderer, DelayTimer scope, SkyColors placeholder, MutableFlag emptyRenderer) {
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

   @Override
   public final Object invoke(Object input) {
      LazyListScope listScope = (LazyListScope)input;
      KeyFunction keyFunction = new KeyFunction((byte)29);
      List topItems = this.items;
      int topCount = topItems.size();
      ItemKeyFactory topKeys = new ItemKeyFactory(keyFunction, topItems, (byte)23);
      ContentTypeFactory topContentTypes = new ContentTypeFactory(topItems, (byte)17);
      boolean enabled = this.enabled;
      Theme theme = this.theme;
      boolean compact = this.compact;
      HashMap extras = this.extras;
      MutableFlag headerRenderer = this.headerRenderer;
      MutableFlag itemRenderer = this.itemRenderer;
      MutableFlag footerRenderer = this.footerRenderer;
      DelayTimer scope = this.scope;
      SectionContentRenderer topRenderer = new SectionContentRenderer(topItems, enabled, theme, compact, extras, headerRenderer, itemRenderer, footerRenderer, scope, (byte)0);
      listScope.items(topCount, topKeys, topContentTypes, new Scope2(802480018, true, topRenderer));
      Iterator sectionIterator = this.sections.iterator();

      while(sectionIterator.hasNext()) {
         Section section = (Section)sectionIterator.next();
         String title = section.title;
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

      if (this.emptyItems.isEmpty()) {
         ComposeLambda3 emptyContent = new ComposeLambda3(this.placeholder, this.emptyRenderer, (byte)10);
         LazyListScope.item(listScope, "none", new Scope2(-1020663684, true, emptyContent), 2);
      }

      return Unit.INSTANCE;
   }
}
