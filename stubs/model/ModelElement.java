// Stand-in for FreeMarker's Configuration (R8-renamed copy); only its package is used.
package model;

public final class ModelElement {
}
