#!/usr/bin/env python3
"""Find the largest set of sources under src/main/java that compiles (kotlinc, then javac), with
stubs/ and aapt's R always in. Writes the first-commit files left out to sources-not-in-build.txt
(--write) and prints new (non-first-commit) files that fail: those must be mended, not left out.

usage: fixpoint.py [repo] [--write] [--no-prebuild] [--keep-out FILE]
  --keep-out FILE : paths (rel. to src/main/java) never tried (e.g. known duplicates)
Needs `mvn -B -q generate-sources` (done unless --no-prebuild): AAR classes in target/classes, R in
target/generated-sources/aapt. Work files go to target/fixpoint/.
"""
import os, re, subprocess, sys, shutil, glob, collections, time

args = [a for a in sys.argv[1:]]
def opt(name, has_val=False):
    if name in args:
        i = args.index(name)
        if has_val:
            v = args[i + 1]; del args[i:i + 2]; return v
        del args[i]; return True
    return None
WRITE = opt('--write')
NO_PRE = opt('--no-prebuild')
KEEP_OUT = opt('--keep-out', True)
ROOT = os.path.abspath(args[0] if args else '.')
os.chdir(ROOT)
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
TGT = os.path.join(ROOT, 'target')
WORK = os.path.join(TGT, 'fixpoint')
FIRST = 'a2a0062271b1a93f5b373d73626459adf4e49237'
M2 = os.path.expanduser('~/.m2/repository')

def log(*a):
    print('[fixpoint %s]' % time.strftime('%H:%M:%S'), *a, flush=True)

if not NO_PRE:
    log('mvn generate-sources')
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'generate-sources'], capture_output=True, text=True)
    if r.returncode:
        print(r.stdout[-5000:], r.stderr[-3000:]); sys.exit(2)

cpfile = os.path.join(TGT, 'fixpoint-cp.txt')
if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime('pom.xml'):
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=provided',
                    '-Dmdep.outputFile=' + cpfile], check=True, capture_output=True)
cp = [p for p in open(cpfile).read().strip().split(':') if p.endswith('.jar')]
cp = [os.path.join(TGT, 'classes')] + cp

first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', FIRST, 'src/main/java'], capture_output=True,
                           text=True, check=True).stdout.split())
first = {p[len('src/main/java/'):] for p in first}
allfiles = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            allfiles.append(os.path.relpath(os.path.join(d, f), SRC))
allfiles.sort()
allset = set(allfiles)
keep_out = set()
if KEEP_OUT:
    keep_out = {l.split('#')[0].strip() for l in open(KEEP_OUT)} - {''}
stubfiles = []
for d, _, fs in os.walk(STUBS):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            stubfiles.append(os.path.join(d, f))
genfiles = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(TGT, 'generated-sources/aapt')) for f in fs if f.endswith('.java')]

# ---------------- declaration / reference index ----------------
STR_RE = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\'')
CMT_RE = re.compile(r'/\*[\s\S]*?\*/|//[^\n]*')
def strip(t):
    t = CMT_RE.sub(' ', t)
    return STR_RE.sub('""', t)

info = {}
def scan(path, rel):
    t = open(path, encoding='utf-8', errors='replace').read()
    s = strip(t)
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = m.group(1) if m else ''
    imports = re.findall(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?', s, re.M)
    decl = set()
    if path.endswith('.java'):
        depth = 0
        for mm in re.finditer(r'[{}]|\b(?:class|interface|enum|record)\s+([\w$]+)|@interface\s+(\w+)', s):
            tok = mm.group(0)
            if tok == '{': depth += 1
            elif tok == '}': depth -= 1
            elif depth == 0:
                decl.add(mm.group(1) or mm.group(2))
    else:
        for mm in re.finditer(r'^(?:[\w@]+\s+)*(?:class|interface|object|typealias)\s+(\w+)', s, re.M):
            decl.add(mm.group(1))
        jn = re.search(r'@file:JvmName\("(\w+)"\)', t)
        base = os.path.basename(path)[:-3].split('.')[0]
        decl.add(jn.group(1) if jn else base + 'Kt')
    toks = set(re.findall(r'\b[A-Z]\w*', s))
    fq = set(re.findall(r'\b[a-z]\w*(?:\.[a-z]\w*)+\.[A-Z]\w*', s))
    info[rel] = dict(pkg=pkg, imports=[(i[1], bool(i[2])) for i in imports], decl=decl, toks=toks, fq=fq)

for rel in allfiles:
    scan(os.path.join(SRC, rel), rel)
for p in stubfiles:
    scan(p, 'STUB:' + os.path.relpath(p, ROOT))

def declarers(active):
    d = collections.defaultdict(set)
    for rel in active:
        i = info[rel]
        for n in i['decl']:
            d[(i['pkg'], n)].add(rel)
    return d

def propagate(active, removed_now):
    """remove files that reference classes that only removed files declared"""
    total = set()
    global why_ref
    while removed_now:
        dec = declarers(active)
        dead = set()
        for rel in removed_now:
            i = info[rel]
            for n in i['decl']:
                if (i['pkg'], n) not in dec:
                    dead.add((i['pkg'], n))
        if not dead:
            break
        if os.environ.get('FP_DEBUG'):
            log('  dead classes:', ' '.join(sorted(p + '.' + n for p, n in dead))[:3000])
        dead_fq = {p + '.' + n for p, n in dead}
        by_pkg = collections.defaultdict(set)
        for p, n in dead:
            by_pkg[p].add(n)
        newly = set()
        for rel in active:
            if rel.startswith('STUB:'):
                continue
            i = info[rel]
            explicit = {}
            hit = None
            for imp, star in i['imports']:
                if star:
                    continue
                explicit[imp.rsplit('.', 1)[-1]] = imp
                # import a.b.C or a.b.C.Inner
                parts = imp.split('.')
                for k in range(2, len(parts) + 1):
                    if '.'.join(parts[:k]) in dead_fq:
                        hit = '.'.join(parts[:k]); break
                if hit: break
            if not hit:
                for n in by_pkg.get(i['pkg'], ()):
                    if n in i['toks'] and n not in explicit and n not in i['decl']:
                        hit = i['pkg'] + '.' + n; break
            if not hit:
                for imp, star in i['imports']:
                    if star:
                        for n in by_pkg.get(imp, ()):
                            if n in i['toks'] and n not in explicit:
                                hit = imp + '.' + n; break
                    if hit: break
            if not hit and i['fq'] & dead_fq:
                hit = sorted(i['fq'] & dead_fq)[0]
            if hit:
                why_ref[rel] = hit
                newly.add(rel)
        active -= newly
        total |= newly
        removed_now = newly
    return total

why_ref = {}

# ---------------- compilers ----------------
def jar(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.jar' % (a, v))
KV = '2.2.21'
KCP = [jar('org.jetbrains.kotlin', a, KV) for a in ['kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime',
                                                    'kotlin-daemon-embeddable']] + \
      [jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'), jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'),
       jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'), jar('org.jetbrains', 'annotations', '13.0')]

SEL = os.path.join(WORK, 'sel')
def materialize(active):
    if os.path.exists(SEL):
        shutil.rmtree(SEL)
    for rel in active:
        if rel.startswith('STUB:'):
            continue
        dst = os.path.join(SEL, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, rel), dst)

def rel_of(path):
    path = os.path.normpath(path)
    if path.startswith(SEL + '/'):
        return path[len(SEL) + 1:]
    if path.startswith(SRC + '/'):
        return path[len(SRC) + 1:]
    if path.startswith(ROOT + '/'):
        return 'STUB:' + path[len(ROOT) + 1:]
    return path

def run_kotlin(active):
    kts = sorted(r for r in active if r.endswith('.kt') and not r.startswith('STUB:'))
    kstubs = [p for p in stubfiles if p.endswith('.kt')]
    javas = [os.path.join(SEL, r) for r in active if r.endswith('.java') and not r.startswith('STUB:')]
    javas += [p for p in stubfiles if p.endswith('.java')] + genfiles
    kout = os.path.join(WORK, 'kout')
    shutil.rmtree(kout, ignore_errors=True); os.makedirs(kout)
    if not kts and not kstubs:
        return {}, [], kout
    argf = os.path.join(WORK, 'kargs')
    with open(argf, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-nowarn', '-Xnullability-annotations=@android.annotation:ignore', '-jvm-target', '17', '-api-version', '1.9', '-d', kout, '-cp', ':'.join(cp)] +
                          [os.path.join(SEL, r) for r in kts] + kstubs + javas) + '\n')
    r = subprocess.run(['java', '-Xmx6g', '-Xss8m', '-cp', ':'.join(KCP), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf],
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(WORK, 'kotlin.log'), 'w').write(out)
    errs = collections.defaultdict(list)
    other = []
    for line in out.splitlines():
        m = re.match(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)', line)
        if m and (': error: ' in line or line.startswith('e: ')):
            errs[rel_of(os.path.join(ROOT, m.group(1)))].append(m.group(2) + ': ' + m.group(4))
        elif 'unresolved supertypes' in line:
            other.append(line.strip())
        elif line.startswith('error:') or line.startswith('exception:'):
            other.append(line.strip())
    if r.returncode and not errs and not other:
        other.append('kotlinc failed: ' + out[-2000:])
    return errs, other, kout

def run_javac(active, kout):
    javas = [os.path.join(SEL, r) for r in active if r.endswith('.java') and not r.startswith('STUB:')]
    javas += [p for p in stubfiles if p.endswith('.java')] + genfiles
    jout = os.path.join(WORK, 'jout')
    shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    argf = os.path.join(WORK, 'jargs')
    with open(argf, 'w') as f:
        f.write('\n'.join(['-d', jout, '-cp', ':'.join(cp + [kout]), '-proc:none', '-Xmaxerrs', '100000', '-nowarn',
                           '-encoding', 'UTF-8', '--release', '17', '-XDshould-stop.ifError=FLOW', '-implicit:none'] + javas) + '\n')
    r = subprocess.run(['javac', '-J-Xmx5g', '@' + argf], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(WORK, 'javac.log'), 'w').write(out)
    errs = collections.defaultdict(list)
    for line in out.splitlines():
        m = re.match(r'^(/[^:]+\.java):(\d+): error: (.*)', line)
        if m:
            errs[rel_of(m.group(1))].append(m.group(2) + ': ' + m.group(3))
    other = [] if (r.returncode == 0 or errs) else ['javac failed: ' + out[-2000:]]
    return errs, other

# ---------------- loop ----------------
os.makedirs(WORK, exist_ok=True)
active = set(allfiles) - keep_out
active |= {'STUB:' + os.path.relpath(p, ROOT) for p in stubfiles}
removed_reason = {}
new_fail = {}
class_file = {}
def classfile_map():
    m = {}
    for rel in active:
        i = info[rel]
        for n in i['decl']:
            m[(i['pkg'] + '.' + n) if i['pkg'] else n] = rel
    return m

def drop(errs, stage):
    gone = set()
    for rel, es in errs.items():
        if rel not in active:
            continue
        if rel.startswith('STUB:') or rel not in first:
            new_fail[rel] = es[:8]
        removed_reason[rel] = stage + ': ' + es[0]
        gone.add(rel)
    active.difference_update(gone)
    more = propagate(active, gone)
    for r in more:
        removed_reason[r] = 'uses a class of a left-out file: ' + why_ref.get(r, '?')
        if r.startswith('STUB:') or r not in first:
            new_fail[r] = ['uses a class of a left-out file: ' + why_ref.get(r, '?')]
    return len(gone), len(more)

rnd = 0
while True:
    rnd += 1
    materialize(active)
    log('round %d: %d files; kotlinc' % (rnd, len(active)))
    kerr, kother, kout = run_kotlin(active)
    if kother:
        cm = classfile_map()
        for line in kother:
            m = re.search(r'class ([\w.$]+), unresolved supertypes', line)
            if m and m.group(1) in cm:
                kerr.setdefault(cm[m.group(1)], []).append(line)
        unknown = [l for l in kother if 'unresolved supertypes' not in l]
        if unknown and not kerr:
            print('\n'.join(unknown[:20])); sys.exit(3)
    if kerr:
        a, b = drop(kerr, 'kotlinc')
        log('  kotlinc: %d files with errors, %d more by reference' % (a, b))
        continue
    log('  kotlinc ok; javac')
    jerr, jother = run_javac(active, kout)
    if jother:
        print('\n'.join(jother)); sys.exit(3)
    if jerr:
        a, b = drop(jerr, 'javac')
        log('  javac: %d files with errors, %d more by reference' % (a, b))
        continue
    break

# first-commit files merged into another and deleted from the tree are not left out: they are gone
left = sorted(f for f in first if f not in active and f in allset)
log('done: %d of %d first-commit files in the tree compile; %d left out'
    % (len(first & allset) - len(left), len(first & allset), len(left)))
decl_file = {}
for rel in removed_reason:
    i = info[rel]
    for n in i['decl']:
        decl_file.setdefault((i['pkg'] + '.' + n) if i['pkg'] else n, rel)
def root_of(rel):
    seen = set()
    while rel in why_ref and rel not in seen:
        seen.add(rel)
        nxt = decl_file.get(why_ref[rel])
        if nxt is None:
            break
        rel = nxt
    return rel
with open(os.path.join(WORK, 'reasons.tsv'), 'w') as f:
    for rel in sorted(removed_reason):
        f.write('%s\t%s\t%s\n' % (rel, removed_reason[rel].replace('\t', ' '), root_of(rel) if rel in why_ref else ''))
new_out = sorted(f for f in allfiles if f not in first and f not in active)
mend = {r: e for r, e in new_fail.items() if not e[0].startswith('uses a class of a left-out file')}
waiting = sorted(r for r in new_fail if r not in mend)
if mend:
    print('NEW FILES WITH ERRORS OF THEIR OWN (mend them):')
    for rel, es in sorted(mend.items()):
        print('  ' + rel)
        for e in es[:5]:
            print('      ' + e)
if waiting:
    print('new files left out because they use a class of a left-out file: %d (see target/fixpoint/reasons.tsv)' % len(waiting))
stub_out = [r for r in new_fail if r.startswith('STUB:')]
if WRITE:
    with open(os.path.join(ROOT, 'sources-not-in-build.txt'), 'w') as f:
        f.write('# Sources under src/main/java that are not in the build yet (one path a line, relative to\n'
                '# src/main/java); the build compiles every other file. A file leaves this list the day it\n'
                '# compiles. tools/fixpoint.py --write rewrites it; target/fixpoint/reasons.tsv says why each is out.\n')
        for rel in left:
            f.write(rel + '\n')
        if new_out:
            f.write('# Added files that wait for a first-commit file above\n')
            for rel in new_out:
                f.write(rel + '\n')
    log('wrote sources-not-in-build.txt')
sys.exit(1 if (mend or stub_out) else 0)
