/*
 * Stand-in for net.endlessstudio.dbhelper.query.QueryClause of the endlessstudio dbhelper library
 * (no registry serves it). Written from this project's callers (channellib db/WorkDB).
 */
package net.endlessstudio.dbhelper.query;

/**
 * Which rows a {@link net.endlessstudio.dbhelper.DataDB#get(QueryClause)} reads: a WHERE clause
 * with "?" placeholders and its values. A null selection means every row.
 */
public class QueryClause {

    private final String selection;
    private final String[] selectionArgs;

    QueryClause(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }
}
