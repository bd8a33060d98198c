"""Rewrites the class names in a jar's constant pools.  Usage: relocate.py IN.jar OUT.jar [support]
- default: a Kotlin compiler plug-in built for the embeddable compiler (IntelliJ's classes under
  org.jetbrains.kotlin.com.intellij) is moved to the plain kotlin-compiler that kotlin-maven-plugin runs.
- support: a library built against the old support library gets the AndroidX names (what Gradle's
  Jetifier does)."""
import struct, sys, zipfile

KOTLIN = [(b"org/jetbrains/kotlin/com/intellij", b"com/intellij"), (b"org.jetbrains.kotlin.com.intellij", b"com.intellij")]
SUPPORT = [(b"android/support/annotation/", b"androidx/annotation/"),
           (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
           (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
           (b"android/support/v4/content/", b"androidx/core/content/"),
           (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
           (b"android/support/v4/view/", b"androidx/core/view/"),
           (b"android/support/v4/widget/", b"androidx/core/widget/"),
           (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView")]
PAIRS = SUPPORT if sys.argv[3:] == ["support"] else KOTLIN
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in PAIRS:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b"".join(out)


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item.filename)
        if item.filename.endswith(".class"):
            data = relocate(data)
        dst.writestr(item.filename, data)
