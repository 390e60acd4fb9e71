// Stand-in for the string-protection runtime, which can't be had here: it decodes nothing.
// decode hands back the stored bytes as text, undecoded; the key is not used.
package strings.protect.runtime.decode.codec;

import java.nio.charset.StandardCharsets;

public final class StringDecoderA {
    private StringDecoderA() {
    }

    public static String decode(byte[] data, int key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
