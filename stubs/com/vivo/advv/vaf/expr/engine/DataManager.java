// Stand-in for the vivo ad SDK's template-expression DataManager (com.vivo.advv.vaf.expr.engine): held only.
package com.vivo.advv.vaf.expr.engine;

public class DataManager {
}
