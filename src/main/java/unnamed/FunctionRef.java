package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Bound references to the view model's methods (the server card's button): kind 16 stopServer, kind 17 startServer. */
public final class FunctionRef implements st0, Function0 {
    private final Object receiver;
    private final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AirPlayViewModel viewModel = (AirPlayViewModel) receiver;
        if (kind == 16) {
            viewModel.stopServer();
        } else {
            viewModel.startServer();
        }
        return Unit.INSTANCE;
    }
}
