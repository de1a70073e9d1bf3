// Stand-in für das Profil des Host-Editors, das wie auf dem Bildschirm zeichnet.
package seeme.profiles;

public class AsSeenOnScreenProfile implements IProfile {
}
