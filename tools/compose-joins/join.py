#!/usr/bin/env python3
"""Rewrites first-commit UI Java files in place to the real Compose API (the renamed types and the
Composer call forms), adding imports, and prints the number of changed first-commit lines.
Usage: join.py [--imports] path/to/File.java ...   (paths under src/main/java)
Run it once on a file; --imports only adds the missing imports (safe to repeat)."""
import re, sys, subprocess, os

TYPES = {  # renamed type -> real type (only where not followed by '.', so holders keep their statics)
    'UiComposer': 'Composer', 'x02': 'Composer', 'ComposerImpl': 'Composer',
    'ModifierChain': 'Modifier', 'UiModifier': 'Modifier', 'ChannelModifier': 'Modifier', 'tp3': 'Modifier',
    'RestartScope': 'ScopeUpdateScope', 'ScopeUpdateRecord': 'ScopeUpdateScope', 'v15': 'ScopeUpdateScope',
    'RecomposeScopeImpl': 'ScopeUpdateScope',
    'MutableFlag': 'MutableState', 'MutableValue': 'MutableState', 'kv3': 'MutableState', 'ObservableState': 'MutableState',
    'StateValue': 'State', 'zw5': 'State', 'FontResource': 'State',
    'ItemList': 'MutableIntState', 'ea4': 'MutableIntState',
    'LocalMap': 'CompositionLocalMap', 'LocalValues': 'CompositionLocalMap', 'LocalsMap': 'CompositionLocalMap', 'oc4': 'CompositionLocalMap',
    'LocalKey': 'ProvidableCompositionLocal', 'ge1': 'ProvidableCompositionLocal',
    'TextStyleSpec': 'TextStyle', 'SkyTextStyle': 'TextStyle', 'TypeStyle': 'TextStyle', 'ma6': 'TextStyle',
    'EmptyMarker': 'Object', 'v8': 'Object',
    'DelayTimer': 'FocusRequester', 'FocusHandle': 'FocusRequester', 'iw1': 'FocusRequester',
    'ColumnPolicy': 'MeasurePolicy', 'RowPolicy': 'MeasurePolicy', 'BoxPolicy': 'MeasurePolicy', 'da5': 'MeasurePolicy',
    'oi0': 'MeasurePolicy', 'f93': 'MeasurePolicy', 'LayoutCache': 'MeasurePolicy', 'BoxMeasurePolicy': 'MeasurePolicy',
    'ColumnMeasurePolicy': 'MeasurePolicy', 'RowMeasurePolicy': 'MeasurePolicy',
    'xw': 'Alignment.Vertical', 'ww': 'Alignment.Horizontal', 'yw': 'Alignment', 'VerticalAlignment': 'Alignment.Vertical',
    'HorizontalAlignment': 'Alignment.Horizontal',
    'qp3': 'Modifier.Companion', 'ModifierCompanion': 'Modifier.Companion',
    'ComposableBlock': 'ComposableLambda', 'el0': 'ComposableLambdaImpl', 'Scope2': 'ComposableLambdaImpl',
    'n94': 'Painter', 's95': 'Shape', 'EmptyValue': 'Object', 'LocalValueMap': 'CompositionLocalMap', 'Color2': 'Color', 'EmptyModifier': 'Modifier.Companion',
    'gt2': 'LayoutWeightElement', 'WeightModifier': 'LayoutWeightElement', 'LayoutWeight': 'LayoutWeightElement',
    'fr6': 'ViewModelStoreOwner', 'ar6': 'ViewModelProvider.Factory', 'nt0': 'CreationExtras',
}
NEW = {  # constructor of a renamed library type -> real constructor
    'el0': 'ComposableLambdaImpl', 'Scope2': 'ComposableLambdaImpl', 'ComposableBlock': 'ComposableLambdaImpl',
    'DelayTimer': 'FocusRequester', 'FocusHandle': 'FocusRequester', 'iw1': 'FocusRequester',
    'WeightModifier': 'LayoutWeightElement', 'gt2': 'LayoutWeightElement', 'LayoutWeight': 'LayoutWeightElement',
}
IMPORTS = {
    'Composer': 'androidx.compose.runtime.Composer', 'Modifier': 'androidx.compose.ui.Modifier',
    'ScopeUpdateScope': 'androidx.compose.runtime.ScopeUpdateScope', 'MutableState': 'androidx.compose.runtime.MutableState',
    'State': 'androidx.compose.runtime.State', 'MutableIntState': 'androidx.compose.runtime.MutableIntState',
    'CompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
    'ProvidableCompositionLocal': 'androidx.compose.runtime.ProvidableCompositionLocal',
    'CompositionLocal': 'androidx.compose.runtime.CompositionLocal', 'TextStyle': 'androidx.compose.ui.text.TextStyle',
    'FocusRequester': 'androidx.compose.ui.focus.FocusRequester', 'MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
    'Alignment': 'androidx.compose.ui.Alignment', 'ComposableLambda': 'androidx.compose.runtime.internal.ComposableLambda',
    'ComposableLambdaImpl': 'androidx.compose.runtime.internal.ComposableLambdaImpl', 'Painter': 'androidx.compose.ui.graphics.painter.Painter',
    'Shape': 'androidx.compose.ui.graphics.Shape', 'LayoutWeightElement': 'androidx.compose.foundation.layout.LayoutWeightElement',
    'Unit': 'kotlin.Unit', 'Function0': 'kotlin.jvm.functions.Function0', 'Function1': 'kotlin.jvm.functions.Function1',
    'Function2': 'kotlin.jvm.functions.Function2', 'Function3': 'kotlin.jvm.functions.Function3',
    'Density': 'androidx.compose.ui.unit.Density', 'Color': 'androidx.compose.ui.graphics.Color',
    'FontWeight': 'androidx.compose.ui.text.font.FontWeight', 'Shadow': 'androidx.compose.ui.graphics.Shadow',
    'StringResources_androidKt': 'androidx.compose.ui.res.StringResources_androidKt', 'Constraints': 'androidx.compose.ui.unit.Constraints',
    'InteractionSource': 'androidx.compose.foundation.interaction.InteractionSource', 'MeasureScope': 'androidx.compose.ui.layout.MeasureScope',
    'LazyItemScope': 'androidx.compose.foundation.lazy.LazyItemScope', 'BoxScope': 'androidx.compose.foundation.layout.BoxScope',
    'MutableLongState': 'androidx.compose.runtime.MutableLongState', 'LongState': 'androidx.compose.runtime.LongState',
    'TextLayoutResult': 'androidx.compose.ui.text.TextLayoutResult', 'TextFieldValue': 'androidx.compose.ui.text.input.TextFieldValue',
    'TextAlign': 'androidx.compose.ui.text.style.TextAlign', 'ScrollState': 'androidx.compose.foundation.ScrollState',
    'RoundedCornerShape': 'androidx.compose.foundation.shape.RoundedCornerShape', 'CornerRadius': 'androidx.compose.ui.geometry.CornerRadius',
    'EffectsKt': 'androidx.compose.runtime.EffectsKt', 'ConstraintsKt': 'androidx.compose.ui.unit.ConstraintsKt',
    'ComposeUiNode': 'androidx.compose.ui.node.ComposeUiNode', 'ViewModelStoreOwner': 'androidx.lifecycle.ViewModelStoreOwner',
    'ViewModelProvider': 'androidx.lifecycle.ViewModelProvider', 'CreationExtras': 'androidx.lifecycle.viewmodel.CreationExtras', 'MovableContent': 'androidx.compose.runtime.MovableContent',
}
COMPOSER_TYPES = r'(?:Composer|UiComposer|ComposerImpl|x02)'
PLAIN = [  # (regex on 'VAR.' + rest, replacement) for Composer-typed variables
    (r'\.endGroup\(\s*false\s*\)', '.endReplaceGroup()'), (r'\.end\(\s*false\s*\)', '.endReplaceGroup()'),
    (r'\.endReplaceableGroup\(\s*false\s*\)', '.endReplaceGroup()'),
    (r'\.endGroup\(\s*true\s*\)', '.endNode()'), (r'\.end\(\s*true\s*\)', '.endNode()'),
    (r'\.endReplaceableGroup\(\s*true\s*\)', '.endNode()'),
    (r'\.startGroup\(', '.startReplaceGroup('), (r'\.startRestartGroup\(\)', '.startReusableNode()'),
    (r'\.endReplaceGroup\(\s*false\s*\)', '.endReplaceGroup()'), (r'\.endReplaceGroup\(\s*true\s*\)', '.endNode()'),
    (r'\.inserting\b(?!\s*\()', '.getInserting()'), (r'\.(?:compoundKeyHash|compositeKeyHash|compositionKeyHash)\b(?!\s*\()', '.getCompoundKeyHash()'),
    (r'\.(?:currentLocalMap|currentCompositionLocalMap|currentLocals|currentLocalValues|currentCompositionLocalScope|localScope)\(\)', '.getCurrentCompositionLocalMap()'),
    (r'\.(?:changedInt|changedBoolean|changedLong|changedFloat|changedObject|changedValue)\(', '.changed('),
    (r'\.(?:readLocal|read|current)\((?=\w)', '.consume('), (r'\.(?:skipGroup|skip)\(\)', '.skipToGroupEnd()'),
    (r'\.isInserting\(\)', '.getInserting()'), (r'\.reuseNode\(\)', '.useNode()'), (r'\.compoundKey\b(?!\s*\()', '.getCompoundKeyHash()'), (r'\.(?:defaultsInvalid|isDefaultsInvalid)\(\)', '.getDefaultsInvalid()'),
]
OBF = [  # x02 members
    (r'\.P\(\)', '.rememberedValue()'), (r'\.m0\(', '.updateRememberedValue('), (r'\.f\(', '.changed('),
    (r'\.h\(', '.changedInstance('), (r'\.[dgec]\(', '.changed('), (r'\.d0\(', '.startReplaceGroup('),
    (r'\.q\(\s*false\s*\)', '.endReplaceGroup()'), (r'\.q\(\s*true\s*\)', '.endNode()'), (r'\.e0\(', '.startRestartGroup('),
    (r'\.u\(\)', '.endRestartGroup()'), (r'\.X\(\)', '.skipToGroupEnd()'), (r'\.j\(', '.consume('),
    (r'\.l\(\)', '.getCurrentCompositionLocalMap()'), (r'\.S\b(?!\s*\()', '.getInserting()'), (r'\.T\b(?!\s*\()', '.getCompoundKeyHash()'),
    (r'\.k\(', '.createNode('), (r'\.p0\(\)', '.useNode()'), (r'\.g0\(\)', '.startReusableNode()'),
    (r'\.b0\(', '.startMovableGroup('), (r'\.Z\(\)', '.startDefaults()'), (r'\.r\(\)', '.endDefaults()'),
    (r'\.B\(\)', '.getDefaultsInvalid()'),
]
SHOULD = r'\.(?:shouldExecute|shouldRender|shouldCompose|shouldRun|U)\('

def args_span(s, i):
    depth = 0
    for j in range(i, len(s)):
        if s[j] == '(': depth += 1
        elif s[j] == ')':
            depth -= 1
            if depth == 0: return j
    return None

def split_top(a):
    out, depth, cur = [], 0, ''
    for c in a:
        if c in '([{': depth += 1
        if c in ')]}': depth -= 1
        if c == ',' and depth == 0: out.append(cur); cur = ''
        else: cur += c
    out.append(cur)
    return out

def join(path, imports_only=False):
    s = open(path).read()
    orig = s
    if imports_only:
        s = add_imports(path, s)
        if s != orig:
            open(path, 'w').write(s)
        return
    comp = set(re.findall(r'\b' + COMPOSER_TYPES + r'\s+(\$?\w+)\s*[,)=;]', s))
    comp |= set(re.findall(r'(\$?\w+)\s*=\s*\(' + COMPOSER_TYPES + r'\)', s))
    obf = set(re.findall(r'\bx02\s+(\$?\w+)\s*[,)=;]', s)) | set(re.findall(r'(\$?\w+)\s*=\s*\(x02\)', s))
    scopes = set(re.findall(r'\b(?:RestartScope|ScopeUpdateRecord|v15|Event|RecomposeScopeImpl)\s+(\w+)\s*=', s))
    for v in sorted(comp, key=len, reverse=True):
        ev = re.escape(v)
        for pat, rep in PLAIN + OBF:
            s = re.sub(r'(?<![\w$.])' + ev + pat, v + rep, s)
        # shouldExecute(int, boolean) -> shouldExecute(boolean, int)
        pos = 0
        while True:
            m = re.compile(r'(?<![\w$.])' + ev + SHOULD).search(s, pos)
            if not m: break
            o = m.end() - 1; c = args_span(s, o)
            parts = split_top(s[o + 1:c])
            if len(parts) == 2:
                a, b = parts
                s = s[:m.start()] + v + '.shouldExecute(' + b.strip() + ', ' + a.strip() + s[c:]
            pos = m.start() + len(v) + 1
    for v in scopes:
        s = re.sub(r'(?<![\w.])' + re.escape(v) + r'\.(?:block|updateBlock|d)\s*=\s*([^;]+);', v + r'.updateScope(\1);', s)
    s = re.sub(r'(?<![\w.])LayoutNode\.(?:CONSTRUCTOR|FACTORY|constructor|Constructor|n0)\b', 'LayoutNodes.CONSTRUCTOR', s)
    s = re.sub(r'(?<![\w.])TextStyle\.copy\(', 'ma6.a(', s)
    s = re.sub(r'(?<![\w.])MeasurePolicy\.(?:materialize|materializeModifier|applyModifiers)\(', 'ModifierMaterializer.materialize(', s)
    s = re.sub(r'(?<![\w.])ModifierChain\.(SET_\w+)', r'NodeSetters.\1', s)
    colors = set(re.findall(r'\bColor2?(?:\[\])?\s+(\w+)\s*[,)=;]', s))
    for v in colors:
        s = re.sub(r'(?<![\w.])' + re.escape(v) + r'\.(?:value|packedValue)\b', 'Color2.unbox(' + v + ')', s)
    s = re.sub(r'\bnew\s+Color2\s*\(', 'Color2.box(', s)
    s = re.sub(r'\bnew\s+Color2\s*\[', 'new Color[', s)
    for old, new in NEW.items():
        s = re.sub(r'\bnew\s+' + old + r'\s*\(', 'new ' + new + '(', s)
    for old, new in TYPES.items():
        s = re.sub(r'(?<![\w.$])' + old + r'\b(?!\s*[.(])', new, s)
        s = re.sub(r'^import unnamed\.' + old + r';\n', '', s, flags=re.M)
    s = add_imports(path, s)
    if s != orig:
        open(path, 'w').write(s)


def add_imports(path, s):
    # imports for the real simple names now used
    pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
    here = os.path.dirname(path)
    need = []
    for simple, fq in IMPORTS.items():
        if os.path.exists(os.path.join(here, simple + '.java')) or os.path.exists(os.path.join(here, simple + '.kt')):
            continue
        if re.search(r'import [\w.]+\.' + simple + ';', s): continue
        body = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\])*"', '', s, flags=re.S)
        if re.search(r'(?<![\w.])' + simple + r'\b', body):
            need.append('import ' + fq + ';')
    if need:
        m = re.search(r'^package [\w.]+;\n', s, re.M)
        s = s[:m.end()] + '\n' + '\n'.join(sorted(need)) + '\n' + s[m.end():]
    return s

def changed_lines(path):
    out = subprocess.run(['git', 'diff', '--numstat', 'c8b463f', '--', os.path.abspath(path)], capture_output=True, text=True, cwd=os.path.dirname(os.path.abspath(path))).stdout.split()
    return int(out[1]) if out else 0

if __name__ == '__main__':
    total = 0
    only = '--imports' in sys.argv
    for p in [a for a in sys.argv[1:] if a != '--imports']:
        join(p, only)
        n = changed_lines(p); total += n
        print(f'{n}\t{p}')
    print(f'{total}\ttotal')
