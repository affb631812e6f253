// Stand-in for a renamed model of the vivo ad SDK (com.vivo.ad.model.b): an ad's feedback choices y() and whether
// feedback was already given (a().e(), set by a().c(true)).
package com.vivo.ad.model;

import java.util.ArrayList;

public class b {
    private final ArrayList<a> choices = new ArrayList<>();
    private final State state = new State();

    public State a() {
        return state;
    }

    public ArrayList<a> y() {
        return choices;
    }

    public static class State {
        private boolean reported;

        public void c(boolean reported) {
            this.reported = reported;
        }

        public boolean e() {
            return reported;
        }
    }
}
