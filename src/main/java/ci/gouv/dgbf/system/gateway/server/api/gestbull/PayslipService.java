/*
 * Declares the REST contract for payslips: listing payslips and fetching one payslip file's bytes,
 * both through POST with a JSON body. Paths and the OpenAPI tag are built from the same-package
 * Constant, so both endpoints sit under one base path. Only the file request has its own body
 * type, validated before use.
 */
package ci.gouv.dgbf.system.gateway.server.api.gestbull;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(PayslipService.PATH)
@Tag(name = Constant.TAG_PREFIX + "Bulletins de salaire")
public interface PayslipService extends SpecificService {

    /**
     * Resolves to "gestbull/bulletins-salaire"; the method paths below are appended under it, for
     * example "gestbull/bulletins-salaire/obtention/plusieurs".
     */
    String PATH = Constant.PATH + "bulletins-salaire";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_BULLETIN_SALAIRE";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_FILE_BYTES_IDENTIFIER = "OCTETS_FICHIER_BULLETIN_SALAIRE";
    String GET_FILE_BYTES_PATH = "octets-fichier";

    /**
     * Returns a raw Response, so the implementation sets status and body; the documented 200
     * schema is the response type nested in the payslip package's PayslipService.
     */
    @Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(
        responseCode = "200", 
        content = @Content(schema = @Schema(implementation = ci.gouv.dgbf.system.gateway.server.api.payslip.PayslipService.PayslipGetManyResponseDto.class))
    )
    Response getMany(GetManyRequestDto getManyRequest);

    @Path(GET_FILE_BYTES_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @Operation(operationId = GET_FILE_BYTES_IDENTIFIER)
    @APIResponse(
        responseCode = "200", 
        content = @Content(schema = @Schema(implementation = byte[].class))
    )
    Response getFileBytes(@Valid GetBytesRequestDto getBytesRequest);

    /**
     * Lombok generates the accessors.
     */
    @Getter @Setter
    public static class GetBytesRequestDto extends AbstractAuditedRequestJsonDto {
        /**
         * Only absence is checked; no range applies, so a month of 13 passes.
         */
        @NotNull
        @JsonbProperty(JSON_YEAR)
        private Integer year;
        @NotNull
        @JsonbProperty(JSON_MONTH)
        private Integer month;
        @NotNull
        @JsonbProperty(JSON_REGISTRATION_NUMBER)
        private String registrationNumber;

        public static final String JSON_YEAR = "annee";
        public static final String JSON_MONTH = "mois";
        public static final String JSON_REGISTRATION_NUMBER = "matricule";
    }    
}
