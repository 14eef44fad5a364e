/*
 * Module identifier, OpenAPI tag prefix and base path; PATH's trailing slash lets names append
 * directly.
 */
package ci.gouv.dgbf.system.gateway.server.api.gestbull;

public class Constant {

    public static final String MODULE_IDENTIFIER = "GESTBULL";
    public static final String TAG_PREFIX = "Gestbull - ";
    public static final String PATH = "gestbull/";

    private Constant() {
    }
}
