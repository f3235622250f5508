/*
 * Cannot be instantiated: the private constructor leaves only members inherited from CharsBase
 * usable.
 */
package app.text;

import runtime.Metadata;

@Metadata(
        d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"},
        k = 4,
        mv = {1, 5, 1},
        xi = 1
)
public final class CharsKt extends CharsBase {
    private CharsKt() {
    }
}
