/*
 * Single-method command interface whose implementations do their work in execute().
 */
package app.settings;

public interface Action {
    void execute();
}
