package welvitro.ren.com.yil8.entity;

/**
 * The states of the two toggles on the settings screen.
 */
public class ToggleStatus {
    /**
     * Both start false, as Java sets boolean fields.
     */
    private boolean one;
    private boolean two;

    public void setOne(boolean one) {
        this.one = one;
    }

    public void setTwo(boolean two) {
        this.two = two;
    }
}
