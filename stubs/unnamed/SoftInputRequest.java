package unnamed;

import android.view.View;

/** Stand-in for Compose's queued text input commands awaiting their run (TaskRunnable kind 8). */
public class SoftInputRequest {
    public SoftInputBinding binding;
    public Object pendingRequest;
    public RequestQueue requests;
    public View view;
}
