// Stand-in for StringFog's xor decoder (com.github.megatronking.stringfog.xor). The app's hidden strings
// stay hidden: no decoder is written, and decrypt hands the data back undecoded.
package com.github.megatronking.stringfog.xor;

import java.nio.charset.StandardCharsets;

public final class StringFogImpl {

    public String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
