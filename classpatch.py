#!/usr/bin/env python3
"""Build steps on compiled classes, as the Android tool chain does them.

  classpatch.py jetify DIR...        rewrites the support-library names that ARouter 1.5.2 and
                                     SmartRefreshLayout 2.0.6 were built against to AndroidX,
                                     in every .class file below DIR (Android's jetifier)
  classpatch.py hide CLASS NAME OUT  writes CLASS to OUT with its method NAME renamed, for the
                                     compile class path only: android-all keeps hidden members
                                     (Context.destroy()) that the SDK's android.jar leaves out
"""
import os, struct, sys

NAMES = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/', 'androidx/core/app/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
]
NAMES += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in NAMES]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def constants(data):
    """The constant pool as a list of (tag, bytes of the entry), and the offset after it."""
    count = struct.unpack('>H', data[8:10])[0]
    pool, pos, i = [None], 10, 1
    while i < count:
        tag = data[pos]
        size = 2 + struct.unpack('>H', data[pos + 1:pos + 3])[0] if tag == 1 else SIZES[tag]
        pool.append((tag, data[pos + 1:pos + 1 + size]))
        pos += 1 + size
        if tag in (5, 6):
            pool.append(None)
            i += 1
        i += 1
    return pool, pos


def pack(pool):
    entries = b''.join(bytes([e[0]]) + e[1] for e in pool[1:] if e)
    return struct.pack('>H', len(pool)) + entries


def utf8(text):
    return (1, struct.pack('>H', len(text)) + text)


def jetify(data):
    pool, end = constants(data)
    changed = False
    for i, entry in enumerate(pool):
        if entry and entry[0] == 1:
            text = entry[1][2:]
            for old, new in NAMES:
                text = text.replace(old.encode(), new.encode())
            if text != entry[1][2:]:
                pool[i], changed = utf8(text), True
    return data[:8] + pack(pool) + data[end:] if changed else None


def hide(data, name):
    pool, pos = constants(data)
    pool.append(utf8((name + '$hidden').encode()))
    head = pos + 8 + 2 * struct.unpack('>H', data[pos + 6:pos + 8])[0]
    pos = head + 2
    for table in range(2):
        count = struct.unpack('>H', data[pos - 2:pos])[0]
        for _ in range(count):
            name_index = struct.unpack('>H', data[pos + 2:pos + 4])[0]
            if table == 1 and pool[name_index][1][2:] == name.encode():
                data = data[:pos + 2] + struct.pack('>H', len(pool) - 1) + data[pos + 4:]
            attributes, pos = struct.unpack('>H', data[pos + 6:pos + 8])[0], pos + 8
            for _ in range(attributes):
                pos += 6 + struct.unpack('>I', data[pos + 2:pos + 6])[0]
        pos += 2
    _, end = constants(data)
    return data[:8] + pack(pool) + data[end:]


if sys.argv[1] == 'jetify':
    for top in sys.argv[2:]:
        for folder, _, files in os.walk(top):
            for file in files:
                if file.endswith('.class'):
                    path = os.path.join(folder, file)
                    with open(path, 'rb') as fh:
                        new = jetify(fh.read())
                    if new is not None:
                        with open(path, 'wb') as fh:
                            fh.write(new)
elif sys.argv[1] == 'hide':
    with open(sys.argv[2], 'rb') as fh:
        new = hide(fh.read(), sys.argv[3])
    os.makedirs(os.path.dirname(sys.argv[4]), exist_ok=True)
    with open(sys.argv[4], 'wb') as fh:
        fh.write(new)
