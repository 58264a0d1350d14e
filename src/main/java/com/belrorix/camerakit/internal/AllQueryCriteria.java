/*
 * Stateless query criterion, used through its shared INSTANCE, whose string form is
 * QueryCriteria.All.
 */
package com.belrorix.camerakit.internal;

public final class AllQueryCriteria extends AbstractDefaultBase {
    public static final AllQueryCriteria INSTANCE = new AllQueryCriteria();

    public AllQueryCriteria() {
        super(0);
    }

    @Override
    public final String toString() {
        return "QueryCriteria.All";
    }
}
