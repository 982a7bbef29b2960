/*
 * Stand-in for net.endlessstudio.dbhelper.query.QueryClauseBuilder of the endlessstudio dbhelper
 * library (no registry serves it). Written from this project's callers (channellib db/WorkDB).
 */
package net.endlessstudio.dbhelper.query;

/**
 * Builds a {@link QueryClause}; with no conditions added it selects every row.
 */
public class QueryClauseBuilder {

    public QueryClauseBuilder() {
    }

    public QueryClause create() {
        return new QueryClause(null, null);
    }
}
