/*
 * Holds a reply made of a status code, a message and a list of defecate-type entries, each with an
 * id, name, description, sort value and image. Every field is private and is reached only through
 * plain getters and setters. The setters store whatever they receive, null included, and
 * setJsondata keeps the caller's list itself rather than a copy.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class PaiBianTypeEmtity {

    private String code;
    private String message;
    private List<JsondataEntity> jsondata;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJsondata(List<JsondataEntity> jsondata) {
        this.jsondata = jsondata;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<JsondataEntity> getJsondata() {
        return jsondata;
    }

    /**
     * Static nested, so an entry can be created without an outer instance.
     */
    public static class JsondataEntity {

        private String defecateTypeId;
        private String defecateTypeName;
        private String description;
        /**
         * Sort is kept as text, so ordering by it compares characters: "10" comes before "9"
         * unless it is parsed to a number first.
         */
        private String sort;
        private String image;

        public void setDefecateTypeId(String defecateTypeId) {
            this.defecateTypeId = defecateTypeId;
        }

        public void setDefecateTypeName(String defecateTypeName) {
            this.defecateTypeName = defecateTypeName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDefecateTypeId() {
            return defecateTypeId;
        }

        public String getDefecateTypeName() {
            return defecateTypeName;
        }

        public String getDescription() {
            return description;
        }

        public String getSort() {
            return sort;
        }

        public String getImage() {
            return image;
        }
    }
}
