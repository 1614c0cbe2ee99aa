package l1

import java.nio.ByteBuffer

/** Stand-in for emoji2's flatbuffer metadata table (emoji2 is not on the class path): root position, buffer, vtable start and size. */
class b_2 {
    @JvmField var a = 0
    @JvmField var b: ByteBuffer = ByteBuffer.allocate(0)
    @JvmField var c = 0
    @JvmField var d = 0
}
