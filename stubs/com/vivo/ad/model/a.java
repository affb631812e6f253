// Stand-in for a renamed model of the vivo ad SDK (com.vivo.ad.model.a): one choice of the ad feedback list,
// with its title e(), reported value d() and sub-choices a().
package com.vivo.ad.model;

import java.util.ArrayList;

public class a {
    private String title;
    private String value;
    private ArrayList<a> children;

    public ArrayList<a> a() {
        return children;
    }

    public String d() {
        return value;
    }

    public String e() {
        return title;
    }
}
