/*
 * Declares a service subclass that adds no members of its own to its parent.
 */
package app.vpn;

import app.auth.AbstractService;

public class BaseServiceHelper extends AbstractService {

}
