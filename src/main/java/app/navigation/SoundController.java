package app.navigation;

/** Turns the key sound on and off from the sound toggle key. */
public final class SoundController {
    public static final class KeySound {
        public boolean on;

        public void setSoundKeyOnff(boolean on) {
            this.on = on;
        }
    }

    public final KeySound keySound = new KeySound();
}
