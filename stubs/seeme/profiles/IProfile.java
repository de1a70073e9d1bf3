// Stand-in für ein Darstellungsprofil des Host-Editors.
package seeme.profiles;

public interface IProfile {
}
