#!/usr/bin/env python3
# Dev-time: compiles the app (mvn -o, after one online build) and puts every file that fails on
# left-out.txt with its first error, until the rest compiles. Take a file off the list, then run this.
import re, shutil, subprocess, sys, os
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
reasons = {}
def load():
    d = {}
    for l in open('left-out.txt'):
        if l.startswith('#') or not l.strip(): continue
        p, _, r = l.rstrip('\n').partition('\t'); d[p.strip()] = r
    return d
def save(d):
    head = [l for l in open('left-out.txt') if l.startswith('#')]
    with open('left-out.txt', 'w') as f:
        f.writelines(head)
        for p in sorted(d): f.write(f'{p}\t{d[p]}\n')
it = 0
while True:
    it += 1
    shutil.rmtree('app/target/classes', ignore_errors=True)  # no stale classes of files put back on the list
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-f', 'app/pom.xml'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'app/target/fixpoint{it}.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles'); break
    errs = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'\[ERROR\] (?:e: )?(?:file://)?\S*/app/target/src-main/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\))?\s*(.*)', line)
        if not m or m.group(1) in errs: continue
        msg = m.group(2).strip()
        nxt = ' '.join(l.strip() for l in lines[i + 1:i + 3])
        sym = re.search(r'symbol:\s+(\w+ [^ ]+)', nxt)
        errs[m.group(1)] = msg + (' ' + sym.group(1) if sym and 'symbol' in msg else '')
    if not errs:
        print('failed without file errors; see', f'app/target/fixpoint{it}.log'); sys.exit(1)
    d = load()
    for f, msg in errs.items():
        d[f] = 'does not compile yet: ' + msg[:140]
    save(d)
    print(f'iteration {it}: {len(errs)} files left out ({len(d)} in all)', flush=True)
