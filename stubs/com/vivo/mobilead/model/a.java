// Stand-in for a renamed class of the vivo ad SDK (com.vivo.mobilead.model.a): only its nested type a.b is named.
package com.vivo.mobilead.model;

public class a {
    public static class b {
    }
}
