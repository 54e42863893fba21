/*
 * Declares empty nested classes named after app areas; none of them has fields or methods.
 */
package com.raldarel.android.senukai.utils.dispatcher;

public class Actions {
    public final static class LOGIN {
    }
    public final static class ONBOARDING {
    }
    public final static class NOTIFY {
    }
    public final static class WEB {
    }
    public final static class OPEN {
    }
    public final static class EMPTY {
    }
    public final static class SEARCH {
    }
    public final static class SCANNER {
    }
    public final static class CATEGORIES {
    }
    public final static class LIST {
    }
    public final static class CHECKOUT {
    }
}
