// Stand-in for com.google.android.recaptcha.RecaptchaAction (recaptcha, not served): the name of
// the user action a reCAPTCHA check is run for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        if (customAction == null || customAction.isEmpty()) {
            throw new IllegalArgumentException("Custom action must not be empty");
        }
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RecaptchaAction && ((RecaptchaAction) o).action.equals(action);
    }

    @Override
    public int hashCode() {
        return action.hashCode();
    }
}
