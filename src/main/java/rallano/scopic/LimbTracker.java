/*
 * Declares no members, so implementing it only adds a type that other code can check for.
 */
package rallano.scopic;

public interface LimbTracker {
}
