// Stand-in for the ActionBar-PullToRefresh library (not served), for building and running here.
package uk.co.senab.actionbarpulltorefresh.library;

public final class Options {
    float refreshScrollDistance = 0.5f;
    boolean refreshOnUp = false;
    int refreshMinimizeDelay = 1000;
    boolean refreshMinimize = true;

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        final Options mOptions = new Options();

        /** Start the refresh when the finger is lifted, not as soon as the pull is long enough. */
        public Builder refreshOnUp(boolean enabled) {
            mOptions.refreshOnUp = enabled;
            return this;
        }

        /** Minimize the refresh header after the given delay in milliseconds. */
        public Builder minimize(int delay) {
            mOptions.refreshMinimizeDelay = delay;
            mOptions.refreshMinimize = true;
            return this;
        }

        public Options build() {
            return mOptions;
        }
    }
}
