import collections, os, sys, subprocess
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../src/main/java/unnamed')
C = {
 'str2': ('id: Int, composer: Composer', 'String', 'stringOf(id, composer)'),
 'str3': ('id: Int, args: Array<Any?>, composer: Composer', 'String', 'stringOf(id, args, composer)'),
 'painter3': ('id: Int, composer: Composer, changed: Int', 'Painter', 'painterOf(id, composer)'),
 'ucf': ('flags: Int', 'Int', 'ChangedFlags.update(flags)'),
 'fmw': ('m: Modifier?, fraction: Float', 'Modifier', 'fillMaxWidthOf(m, fraction)'),
 'fmh': ('m: Modifier?, fraction: Float', 'Modifier', 'fillMaxHeightOf(m, fraction)'),
 'fms': ('m: Modifier?, fraction: Float', 'Modifier', 'fillMaxSizeOf(m, fraction)'),
 'fms1': ('m: Modifier?', 'Modifier', 'fillMaxSizeOf(m, 1f)'),
 'w': ('m: Modifier?, width: Float', 'Modifier', 'widthOf(m, width)'),
 'h': ('m: Modifier?, height: Float', 'Modifier', 'heightOf(m, height)'),
 's': ('m: Modifier?, size: Float', 'Modifier', 'sizeOf(m, size)'),
 's2': ('m: Modifier?, width: Float, height: Float', 'Modifier', 'sizeOf(m, width, height)'),
 'rs': ('m: Modifier?, size: Float', 'Modifier', 'requiredSizeOf(m, size)'),
 'wIn': ('m: Modifier?, min: Float, max: Float, mask: Int', 'Modifier', 'widthInOf(m, min, max, mask)'),
 'hIn': ('m: Modifier?, min: Float, max: Float, mask: Int', 'Modifier', 'heightInOf(m, min, max, mask)'),
 'pad1': ('m: Modifier?, all: Float', 'Modifier', 'paddingOf(m, all)'),
 'pad2': ('m: Modifier?, horizontal: Float, vertical: Float', 'Modifier', 'paddingOf(m, horizontal, vertical)'),
 'pad3': ('m: Modifier?, horizontal: Float, vertical: Float, mask: Int', 'Modifier', 'paddingOf(m, horizontal, vertical, mask)'),
 'pad4': ('m: Modifier?, start: Float, top: Float, end: Float, bottom: Float', 'Modifier', 'paddingOf(m, start, top, end, bottom)'),
 'pad5': ('m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int', 'Modifier', 'paddingOf(m, start, top, end, bottom, mask)'),
 'bg': ('m: Modifier?, color: Long, shape: Shape', 'Modifier', 'backgroundOf(m, color, shape)'),
 'clip': ('m: Modifier?, shape: Shape', 'Modifier', 'clipOf(m, shape)'),
 'border': ('m: Modifier?, width: Float, color: Long, shape: Shape', 'Modifier', 'borderOf(m, width, color, shape)'),
 'rounded': ('radius: Float', 'Shape', 'roundedOf(radius)'),
 'spI': ('value: Int', 'Long', 'spOf(value.toFloat())'),
 'spD': ('value: Double', 'Long', 'spOf(value.toFloat())'),
 'spF': ('value: Float', 'Long', 'spOf(value)'),
 'emD': ('value: Double', 'Long', 'emOf(value.toFloat())'),
 'tu2': ('value: Float, type: Long', 'Long', 'textUnitOf(value, type)'),
 'text17': ('text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int', 'Unit', 'textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, mask)'),
 'col4': ('arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int', 'MeasurePolicy', 'LayoutPolicies.column(arrangement, alignment, composer, changed)'),
 'row4': ('arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int', 'MeasurePolicy', 'LayoutPolicies.row(arrangement, alignment, composer, changed)'),
 'box2': ('alignment: Alignment, propagateMinConstraints: Boolean', 'MeasurePolicy', 'LayoutPolicies.box(alignment, propagateMinConstraints)'),
 'ebox3': ('changed: Int, composer: Composer, modifier: Modifier?', 'Unit', 'boxOf(modifier, composer)'),
 'upd3': ('setter: Function2<*, *, *>, composer: Composer, value: Any?', 'Unit', 'ComposeUpdates.set(setter, composer, value)'),
 'after1': ('composer: Composer', 'Unit', 'ComposeUpdates.afterKeyHash(composer)'),
 'keyHash4': ('hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer', 'Unit', 'ComposeUpdates.set(setter, composer, hash)'),
 'mstate1': ('value: Any?', 'MutableState<Any?>', 'mutableStateOf(value)'),
 'collect2': ('flow: StateFlow<*>, composer: Composer', 'State<*>', 'composeValue(composer) { flow.collectAsState() }'),
 'effect3': ('block: Function2<*, *, *>, composer: Composer, key: Any?', 'Unit', 'launchedEffectOf(composer, arrayOf(key), block)'),
 'effect4': ('key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer', 'Unit', 'launchedEffectOf(composer, arrayOf(key1, key2), block)'),
 'scope1': ('composer: Composer', 'CoroutineScope', 'composeValue(composer) { rememberCoroutineScope() }'),
 'updated2': ('value: Any?, composer: Composer', 'State<Any?>', 'composeValue(composer) { rememberUpdatedState(value) }'),
 'colIdx2': ('statement: SQLiteStatement, name: String', 'Int', 'rk4.i(statement, name)'),
 'btn10': ('label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, mask: Int', 'Unit', 'skyButtonOf(label, onClick, modifier, style, icon, enabled, selected, composer, mask)'),
 'ibtn9': ('icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int', 'Unit', 'skyIconButtonOf(icon, description, onClick, modifier, tint, container, composer, mask)'),
 'withAlpha2': ('alpha: Float, color: Long', 'Long', 'Color2.withAlpha(alpha, color)'),
 'alpha2': ('m: Modifier?, alpha: Float', 'Modifier', 'alphaOf(m, alpha)'),
 'pv1': ('all: Float', 'PaddingValues', 'paddingValuesOf(all)'),
 'padPV': ('m: Modifier?, values: PaddingValues', 'Modifier', 'paddingOf(m, values)'),
 'argbL': ('argb: Long', 'Long', 'argbOf(argb)'),
 'argbI': ('argb: Int', 'Long', 'argbOf(argb)'),
 'spacer2': ('composer: Composer, modifier: Modifier?', 'Unit', 'spacerOf(composer, modifier)'),
 'mat2': ('composer: Composer, modifier: Modifier', 'Modifier', 'ModifierMaterializer.materialize(composer, modifier)'),
 'saveable4': ('inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int', 'Any?', 'saveableOf(inputs, init, composer)'),
 'focusReq2': ('m: Modifier?, requester: androidx.compose.ui.focus.FocusRequester', 'Modifier', 'focusRequesterOf(m, requester)'),
 'sem3': ('m: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>', 'Modifier', 'semanticsOf(m, mergeDescendants, properties)'),
 'aspect2': ('m: Modifier?, ratio: Float', 'Modifier', 'aspectRatioOf(m, ratio)'),
 'dpCmp2': ('a: Float, b: Float', 'Int', 'a.compareTo(b)'),
 'endN4': ('composer: Composer, first: Boolean, second: Boolean, third: Boolean', 'Unit', 'endGroupsOf(composer, first, second, third)'),
 'noWhen3': ('composer: Composer, key: Int, unused: Boolean', 'RuntimeException', 'noWhenBranchOf(composer, key)'),
 'focusNew1': ('composer: Composer', 'androidx.compose.ui.focus.FocusRequester', 'rememberedFocusRequesterOf(composer)'),
 'plural4': ('id: Int, count: Int, args: Array<Any?>, composer: Composer', 'String', 'pluralStringOf(id, count, args, composer)'),
 'circle0': ('', 'Shape', 'CircleShape'),
 'scroll1': ('composer: Composer', 'androidx.compose.foundation.ScrollState', 'composeValue(composer) { androidx.compose.foundation.rememberScrollState() }'),
 'vscroll3': ('m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean', 'Modifier', 'verticalScrollOf(m, state, enabled)'),
 'concat3': ('a: String?, b: String?, c: String?', 'String', 'a + b + c'),
 'focusRem1': ('composer: Composer', 'androidx.compose.ui.focus.FocusRequester', 'composeValue(composer) { androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() } }'),
 'tween3': ('duration: Int, mask: Int, easing: Any?', 'androidx.compose.animation.core.TweenSpec<Float>', 'androidx.compose.animation.core.tween(duration)'),
 'infTrans3': ('label: String, composer: Composer, changed: Int', 'androidx.compose.animation.core.InfiniteTransition', 'composeValue(composer) { androidx.compose.animation.core.rememberInfiniteTransition(label) }'),
 'startsWith3': ('text: String, prefix: String, ignoreCase: Boolean', 'Boolean', 'text.startsWith(prefix, ignoreCase)'),
 'removePrefix2': ('text: String, prefix: String', 'String', 'text.removePrefix(prefix)'),
 'vgrad4': ('stops: Array<*>, startY: Float, endY: Float, mask: Int', 'androidx.compose.ui.graphics.Brush', 'verticalGradientOf(stops, startY, endY, mask)'),
 'offset4': ('m: Modifier?, x: Float, y: Float, mask: Int', 'Modifier', 'offsetOf(m, x, y, mask)'),
 'provide4': ('value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int', 'Unit', 'provideOf(arrayOf(value), content, composer)'),
 'provideN4': ('values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int', 'Unit', 'provideOf(values, content, composer)'),
 'layer2': ('m: Modifier?, block: Function1<*, *>', 'Modifier', 'graphicsLayerOf(m, block)'),
 'hscroll3': ('m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean', 'Modifier', 'horizontalScrollOf(m, state, enabled)'),
 'effectN3': ('keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer', 'Unit', 'launchedEffectOf(composer, keys, block)'),
 'focusChanged2': ('m: Modifier?, block: Function1<*, *>', 'Modifier', 'onFocusChangedOf(m, block)'),
 'bgBrush2': ('m: Modifier?, brush: androidx.compose.ui.graphics.Brush', 'Modifier', 'backgroundOf(m, brush)'),
 'spaced1': ('space: Float', 'Arrangement.HorizontalOrVertical', 'spacedByOf(space)'),
 'strKey5': ('composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean', 'String', 'stringInGroupOf(composer, key, id)'),
 'ceq2': ('a: Long, b: Long', 'Boolean', 'ColorCompare.equal(a, b)'),
 'vmOwner1': ('composer: Composer', 'androidx.lifecycle.ViewModelStoreOwner?', 'viewModelStoreOwnerOf(composer)'),
 'extras1': ('owner: androidx.lifecycle.ViewModelStoreOwner', 'androidx.lifecycle.viewmodel.CreationExtras', 'creationExtrasOf(owner)'),
 'vm6': ('modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer', 'androidx.lifecycle.ViewModel', 'viewModelOf(modelClass, owner, key, factory, extras, composer)'),
 'typo1': ('composer: Composer', 'SkyTypography', 'SkyTheme.typography(composer)'),
 'colors1': ('composer: Composer', 'SkyColors', 'SkyTheme.colors(composer)'),
 'dimens1': ('composer: Composer', 'Dimens', 'SkyTheme.dimens(composer)'),
 'isTv1': ('composer: Composer', 'Boolean', 'SkyTheme.isTv(composer)'),
 'vm6b': ('modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, extras: androidx.lifecycle.viewmodel.CreationExtras, factory: androidx.lifecycle.ViewModelProvider.Factory?, composer: Composer', 'androidx.lifecycle.ViewModel', 'viewModelOf(modelClass, owner, key, factory, extras, composer)'),
 'row10': ('title: String, onClick: Function0<*>, modifier: Modifier?, subtitle: String?, icon: Int?, tint: Long, flag: Boolean, composer: Composer, changed: Int, mask: Int', 'Unit', 'settingsRowOf(title, onClick, modifier, subtitle, icon, tint, flag, composer, mask)'),
 'toggle10': ('title: String, checked: Boolean, onChange: Function1<Boolean, *>, modifier: Modifier?, subtitle: String?, onLabel: String?, offLabel: String?, composer: Composer, changed: Int, mask: Int', 'Unit', 'settingsToggleOf(title, checked, onChange, modifier, subtitle, onLabel, offLabel, composer, mask)'),
 'icon7': ('painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int', 'Unit', 'iconOf(painter, description, modifier, tint, composer, mask)'),
}
FIELDS = {
 'ARR_START': ('Arrangement.Horizontal', 'Arrangement.Start'), 'ARR_TOP': ('Arrangement.Vertical', 'Arrangement.Top'),
 'ARR_CENTER': ('Arrangement.HorizontalOrVertical', 'Arrangement.Center'), 'ARR_BETWEEN': ('Arrangement.HorizontalOrVertical', 'Arrangement.SpaceBetween'),
 'FW_SEMIBOLD': ('FontWeight', 'FontWeight.SemiBold'), 'FW_MEDIUM': ('FontWeight', 'FontWeight.Medium'), 'FW_BOLD': ('FontWeight', 'FontWeight.Bold'), 'FW_NORMAL': ('FontWeight', 'FontWeight.Normal'),
 'L_CONTEXT': ('ProvidableCompositionLocal<android.content.Context>', 'androidx.compose.ui.platform.LocalContext'),
 'L_CONFIG': ('ProvidableCompositionLocal<android.content.res.Configuration>', 'androidx.compose.ui.platform.LocalConfiguration'),
 'L_VIEW': ('ProvidableCompositionLocal<android.view.View>', 'androidx.compose.ui.platform.LocalView'),
 'C_WHITE': ('Long', 'Color2.WHITE'), 'C_BLACK': ('Long', 'Color2.BLACK'), 'C_TRANSPARENT': ('Long', 'Color2.TRANSPARENT'),
 'FILLMAX': ('Modifier', 'fillMaxSizeModifier'),
 'SMOD': ('ComposeNodeSetter', 'ComposeNodeSetter.MODIFIER'), 'SPOL': ('ComposeNodeSetter', 'ComposeNodeSetter.MEASURE_POLICY'),
 'SLOC': ('ComposeNodeSetter', 'ComposeNodeSetter.LOCALS'), 'SKEY': ('ComposeNodeSetter', 'ComposeNodeSetter.KEY_HASH'),
 'EMPTY': ('Any', 'Composer.Empty'), 'MODC': ('Modifier.Companion', 'Modifier'),
 'RECT': ('Shape', 'RectangleShape'), 'CIRCLE': ('Shape', 'CircleShape'),
}
IMPORTS = '''import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
'''
spec = collections.OrderedDict()
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if not line: continue
    holder, rest = line.split(':', 1)
    spec.setdefault(holder.strip(), []).extend(x.strip() for x in rest.split(',') if x.strip())
for holder, members in spec.items():
    used = set()
    body = []
    for mem in members:
        name, canon = mem.split('=')
        if canon in FIELDS:
            t, v = FIELDS[canon]
            body.append(f'    @JvmField val {name}: {t} = {v}')
            continue
        params, ret, call = C[canon]
        body.append(f'    @JvmStatic fun {name}({params}): {ret} = {call}')
    text = ('package unnamed\n\n' + IMPORTS + '\n/** Compose calls under the names the UI files use (see ComposeCalls.kt). */\n'
            + f'object {holder} {{\n' + '\n'.join(body) + '\n}\n')
    path = os.path.join(OUT, holder + '.kt')
    rel = 'src/main/java/unnamed/' + holder
    if subprocess.run(['git', '-C', os.path.join(os.path.dirname(os.path.abspath(__file__)), '../..'), 'cat-file', '-e', 'c8b463f:' + rel + '.kt'], capture_output=True).returncode == 0 and not os.path.exists(os.path.join(OUT, holder + '.java')):
        path = os.path.join(OUT, holder + 'Joins.kt')
    elif os.path.exists(os.path.join(OUT, holder + '.java')) or subprocess.run(['git', '-C', os.path.join(os.path.dirname(os.path.abspath(__file__)), '../..'), 'cat-file', '-e', 'c8b463f:' + rel + '.java'], capture_output=True).returncode == 0:
        print('SKIP (exists or first-commit):', holder); continue
    open(path, 'w').write(text)
    print('wrote', holder)
