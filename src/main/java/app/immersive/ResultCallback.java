/*
 * Receives the ImmersiveState that BaseImmersiveController builds, called synchronously inside the
 * controller method.
 */
package app.immersive;

public interface ResultCallback {
    void onResult(ImmersiveState state);
}
