package unnamed;

/** Stand-in for Compose's soft keyboard controller; controller is the InputController that acts. */
public class InputController {
    public Object controller;
    public Object delegate;

    public void showKeyboard() {
    }

    public void hideKeyboard() {
    }
}
