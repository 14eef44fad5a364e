/*
 * Serves payslip PDFs from the gestbull.folder directory. find matches the directory's file names
 * against FILE_NAME and the filter. getMany returns the fields of each match, and getFileBytes
 * returns the bytes of the file that matches one year, month and registration number.
 */
package ci.gouv.dgbf.system.gateway.server.api.gestbull;

import static ci.gouv.dgbf.system.gateway.server.api.gestbull.PayslipService.GetBytesRequestDto.*;

import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.system.gateway.server.api.payslip.PayslipService.PayslipGetManyResponseDto;

import jakarta.ws.rs.core.Response;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/** Serves the payslips of the folder gestbull.folder, files named YEAR-MONTH-MATRICULE.pdf. */
public class PayslipServiceImpl implements PayslipService {

    /**
     * The groups are the year, the month and everything before .pdf, so 2024-1-M-2.pdf gives 2024,
     * 1 and M-2.
     */
    static final Pattern FILE_NAME = Pattern.compile("(\\d+)-(\\d+)-(.+)\\.pdf");

    @ConfigProperty(name = "gestbull.folder")
    String folder;

    @Override
    public Response getMany(GetManyRequestDto getManyRequest) {
        PayslipGetManyResponseDto response = new PayslipGetManyResponseDto();
        response.setPayslips(find(getManyRequest.getFilter()).map(PayslipServiceImpl::fields).toList());
        return Response.ok(response).build();
    }

    @Override
    @SneakyThrows
    public Response getFileBytes(GetBytesRequestDto getBytesRequest) {
        // Values compare as exact strings, so month 1 finds 2024-1-M200.pdf but not
        // 2024-01-M200.pdf; the three fields rebuild the whole name, so at most one file can
        // match.
        Matcher file = find(Map.of(JSON_YEAR, getBytesRequest.getYear().toString(), JSON_MONTH, getBytesRequest.getMonth().toString(),
            JSON_REGISTRATION_NUMBER, getBytesRequest.getRegistrationNumber())).findFirst().orElse(null);
        if (file == null)
            return Response.status(Response.Status.NOT_FOUND).build();
        // group() is the whole file name, and @SneakyThrows lets an IOException from the read
        // escape unchecked.
        return Response.ok(Files.readAllBytes(Path.of(folder, file.group()))).build();
    }

    Stream<Matcher> find(Map<String, String> filter) {
        // A null or empty filter keeps every name that matches the pattern, while a filter key
        // other than the three fields keeps none.
        return Stream.of(new File(folder).list()).map(FILE_NAME::matcher)
            .filter(file -> file.matches() && (filter == null || fields(file).entrySet().containsAll(filter.entrySet())));
    }

    static Map<String, String> fields(Matcher file) {
        return Map.of(JSON_YEAR, file.group(1), JSON_MONTH, file.group(2), JSON_REGISTRATION_NUMBER, file.group(3));
    }
}
