      * PEEC0072: record of 286 bytes.
       01  PEEC0072.
           05  FENACIMI-FW03           PIC X(10).
           05  FILLER                  PIC X(276).
