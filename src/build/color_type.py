# aapt v1 keeps type 1 for attr; R.java gives it to color: swap the two in resources.arsc.
import struct, sys
b = bytearray(open(sys.argv[1], 'rb').read())
u = lambda o, f='<I': struct.unpack_from(f, b, o)[0]
pkg = 12 + u(16)
pool = pkg + u(pkg + 268)
n = u(pool + 8)
a = pool + u(pool + 2, '<H')
z = a + 4 * n - 4
b[a:a + 4], b[z:z + 4] = b[z:z + 4], b[a:a + 4]
c = pkg + u(pkg + 2, '<H')
while c < pkg + u(pkg + 4):
    if u(c, '<H') in (0x201, 0x202) and b[c + 8] == n:
        b[c + 8] = 1
    c += u(c + 4)
open(sys.argv[1], 'wb').write(b)
