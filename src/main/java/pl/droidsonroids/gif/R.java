package pl.droidsonroids.gif;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int freezesAnimation = 2130837706;
        public static final int gifSource = 2130837708;
        public static final int isOpaque = 2130837722;
        public static final int loopCount = 2130837799;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifTextureView = new int[]{attr.gifSource, attr.isOpaque};
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;
        public static final int[] GifView = new int[]{attr.freezesAnimation, attr.loopCount};

        private styleable() {
        }
    }
}
