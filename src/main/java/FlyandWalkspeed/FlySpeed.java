/*
 * Reuses Walkspeed unchanged; the command label chooses fly or walk speed.
 */
package FlyandWalkspeed;

public class FlySpeed extends Walkspeed {
}
