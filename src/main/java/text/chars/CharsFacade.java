/*
 * Kotlin multi-file facade over two char helper parts; its private constructor blocks outside
 * instantiation.
 */
package text.chars;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class CharsFacade extends CharsPart {
  private CharsFacade() {
  }
}
