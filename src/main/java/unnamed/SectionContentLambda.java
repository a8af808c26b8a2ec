/*
 * Holds the arguments of one of two section screens and, when invoked with a composer, passes them
 * on to the matching composable. Kind 0 forwards to Queries.sectionScaffold and kind 1 to
 * SectionScreens.sectionWithNav. The generic fields first through seventh hold different argument
 * types for each kind, so invoke must cast each field back to the type its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

// Shared body of two composable lambdas; kind selects which one runs.
public final class SectionContentLambda implements BiCallback {
  /**
   * Set only by the constructors: 0 for the scaffold form, 1 for the navigation form. Any value
   * other than 0 takes the default branch.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final SuspendableTarget fifth;
  public final ActionCallback firstAction;
  public final ActionCallback secondAction;
  public final Object seventh;
  public final ProgressListener firstListener;
  public final ProgressListener secondListener;
  public final ProgressListener thirdListener;
  public final SuspendableTarget sixth;

  /**
   * Builds the kind 1 form. The extra listeners and actions go into the generic slots, for example
   * fourthListener in first and modifierData in seventh; the changed argument is not kept.
   */
  public SectionContentLambda(ProgressListener firstListener, ProgressListener secondListener, ProgressListener thirdListener, ProgressListener fourthListener, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, ActionCallback fourthAction, ProgressListener fifthListener, ActionCallback fifthAction, ActionCallback sixthAction, ModifierData modifierData, int changed) {
    this.kind = 1;
    this.firstListener = firstListener;
    this.secondListener = secondListener;
    this.thirdListener = thirdListener;
    this.first = fourthListener;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.second = thirdAction;
    this.third = fourthAction;
    this.fourth = fifthListener;
    this.fifth = fifthAction;
    this.sixth = sixthAction;
    this.seventh = modifierData;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch(this.kind) {
      case 0: {
        // These casts mirror the kind 0 constructor; a mismatch between kind and stored types
        // would throw ClassCastException here.
        SeriesDetails2 details = (SeriesDetails2)this.first;
        SectionTrailing trailing = (SectionTrailing)this.second;
        List list = (List)this.third;
        SectionFooter footer = (SectionFooter)this.fourth;
        BiCallback content = (BiCallback)this.fifth;
        SectionConfig config = (SectionConfig)this.seventh;
        BiCallback trailingContent = (BiCallback)this.sixth;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = Preconditions3.updateChangedFlags(16777217);
        Queries.sectionScaffold(details, trailing, list, footer, content, this.firstAction, this.secondAction, config, this.firstListener, this.secondListener, this.thirdListener, trailingContent, composer, changed);
        return UnitValue.INSTANCE;
      }
      default: {
        // Recovers the kind 1 arguments from the slots the first constructor chose, then passes
        // all twelve in their constructor order.
        ProgressListener fourthListener = (ProgressListener)this.first;
        ActionCallback thirdAction = (ActionCallback)this.second;
        ActionCallback fourthAction = (ActionCallback)this.third;
        ProgressListener fifthListener = (ProgressListener)this.fourth;
        ActionCallback fifthAction = (ActionCallback)this.fifth;
        ActionCallback sixthAction = (ActionCallback)this.sixth;
        ModifierData modifierData = (ModifierData)this.seventh;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = Preconditions3.updateChangedFlags(1);
        SectionScreens.sectionWithNav(this.firstListener, this.secondListener, this.thirdListener, fourthListener, this.firstAction, this.secondAction, thirdAction, fourthAction, fifthListener, fifthAction, sixthAction, modifierData, composer, changed);
        return UnitValue.INSTANCE;
      }
    }
  }

  /**
   * Builds the kind 0 form, storing content in fifth and trailingContent in sixth; as with the
   * other constructor, changed is dropped.
   */
  public SectionContentLambda(SeriesDetails2 details, SectionTrailing trailing, List list, SectionFooter footer, BiCallback content, ActionCallback firstAction, ActionCallback secondAction, SectionConfig config, ProgressListener firstListener, ProgressListener secondListener, ProgressListener thirdListener, BiCallback trailingContent, int changed) {
    this.kind = 0;
    this.first = details;
    this.second = trailing;
    this.third = list;
    this.fourth = footer;
    this.fifth = content;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.seventh = config;
    this.firstListener = firstListener;
    this.secondListener = secondListener;
    this.thirdListener = thirdListener;
    this.sixth = trailingContent;
  }
}
