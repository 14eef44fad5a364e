package ci.gouv.dgbf.system.gateway.server.api.payslip;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public interface PayslipService {

    /** The payslips found, each by its annee, mois and matricule. */
    @Getter @Setter
    public static class PayslipGetManyResponseDto {
        private List<Map<String, String>> payslips;
    }
}
