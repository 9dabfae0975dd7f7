package app.state;

/**
 * Starts enabled; the field is public, so writes need not go through setEnabled.
 */
public class ToggleState {

    public boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
