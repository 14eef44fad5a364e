/*
 * Fixed strings naming this module, prefixing its API tags and forming its base path.
 */
package ci.gouv.dgbf.system.gateway.server.api.functionary;

public class Constant {

    public static final String MODULE_IDENTIFIER = "FONCTIONNAIRE";
    public static final String TAG_PREFIX = "Fonctionnaire - ";
    public static final String PATH = "fonctionnaire/";

    private Constant() {
    }
}
